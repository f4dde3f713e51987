/*
 * MyBatis mapper for TcIncreaseUser2 records keyed by Integer id, plus a single-row lookup driven
 * by a filter record.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcIncreaseUser2;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcIncreaseUser2Dao {
    int countByExample(TcIncreaseUser2 example);

    List<TcIncreaseUser2> selectByExample(TcIncreaseUser2 example);

    TcIncreaseUser2 selectByPrimaryKey(Integer id);

    int insert(TcIncreaseUser2 record);

    int insertSelective(TcIncreaseUser2 record);

    int updateByPrimaryKeySelective(TcIncreaseUser2 record);

    int updateByPrimaryKey(TcIncreaseUser2 record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcIncreaseUser2 example);

    /**
     * Single-object result: null on no match, and MyBatis throws if the statement returns more
     * than one row.
     */
    TcIncreaseUser2 getLimit1(TcIncreaseUser2 example);
}

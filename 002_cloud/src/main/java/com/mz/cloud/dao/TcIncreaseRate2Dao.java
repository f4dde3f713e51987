/*
 * MyBatis mapper for TcIncreaseRate2 records keyed by Integer id, with count, select and delete
 * filtered by the entity used as an example.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcIncreaseRate2;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcIncreaseRate2Dao {
    int countByExample(TcIncreaseRate2 example);

    List<TcIncreaseRate2> selectByExample(TcIncreaseRate2 example);

    /**
     * Null when no row has this id.
     */
    TcIncreaseRate2 selectByPrimaryKey(Integer id);

    int insert(TcIncreaseRate2 record);

    int insertSelective(TcIncreaseRate2 record);

    int updateByPrimaryKeySelective(TcIncreaseRate2 record);

    int updateByPrimaryKey(TcIncreaseRate2 record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcIncreaseRate2 example);
}

/*
 * MyBatis mapper for TcRankPassbook records keyed by Integer id; its example methods take the
 * entity as the filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcRankPassbook;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcRankPassbookDao {
    int countByExample(TcRankPassbook example);

    List<TcRankPassbook> selectByExample(TcRankPassbook example);

    /**
     * Null when nothing matches.
     */
    TcRankPassbook selectByPrimaryKey(Integer id);

    int insert(TcRankPassbook record);

    int insertSelective(TcRankPassbook record);

    int updateByPrimaryKeySelective(TcRankPassbook record);

    int updateByPrimaryKey(TcRankPassbook record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcRankPassbook example);
}

/*
 * MyBatis mapper for TcRankConfig records keyed by Integer id, with example-based count, select
 * and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcRankConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcRankConfigDao {
    int countByExample(TcRankConfig example);

    List<TcRankConfig> selectByExample(TcRankConfig example);

    /**
     * Null when no row matches.
     */
    TcRankConfig selectByPrimaryKey(Integer id);

    int insert(TcRankConfig record);

    int insertSelective(TcRankConfig record);

    int updateByPrimaryKeySelective(TcRankConfig record);

    int updateByPrimaryKey(TcRankConfig record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcRankConfig example);
}

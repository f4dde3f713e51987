/*
 * MyBatis mapper for TcTask rows keyed by a String id, where the by-example calls take an entity
 * instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcTask;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcTaskDao {
    int countByExample(TcTask example);

    List<TcTask> selectByExample(TcTask example);

    TcTask selectByPrimaryKey(String id);

    int insert(TcTask record);

    int insertSelective(TcTask record);

    int updateByPrimaryKeySelective(TcTask record);

    int updateByPrimaryKey(TcTask record);

    /**
     * Returns 0 rather than throwing when no row has this id.
     */
    int deleteByPrimaryKey(String id);

    int deleteByExample(TcTask example);
}

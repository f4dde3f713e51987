/*
 * MyBatis mapper for TcRiceGlueBall rows keyed by a String id, with an entity instance passed as
 * the filter for the example-based count, select and delete calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcRiceGlueBall;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcRiceGlueBallDao {
    int countByExample(TcRiceGlueBall example);

    List<TcRiceGlueBall> selectByExample(TcRiceGlueBall example);

    TcRiceGlueBall selectByPrimaryKey(String id);

    int insert(TcRiceGlueBall record);

    int insertSelective(TcRiceGlueBall record);

    /**
     * Write methods return the affected-row count from MyBatis, so 0 means no row had the given
     * key.
     */
    int updateByPrimaryKeySelective(TcRiceGlueBall record);

    int updateByPrimaryKey(TcRiceGlueBall record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TcRiceGlueBall example);
}

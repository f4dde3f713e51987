/*
 * MyBatis mapper for TcWorldcupGuessing rows keyed by a String id, plus a lookup of every guess
 * for one user.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcWorldcupGuessing;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcWorldcupGuessingDao {
    int countByExample(TcWorldcupGuessing example);

    List<TcWorldcupGuessing> selectByExample(TcWorldcupGuessing example);

    TcWorldcupGuessing selectByPrimaryKey(String id);

    int insert(TcWorldcupGuessing record);

    int insertSelective(TcWorldcupGuessing record);

    int updateByPrimaryKeySelective(TcWorldcupGuessing record);

    int updateByPrimaryKey(TcWorldcupGuessing record);

    /**
     * Returns a list, so a user may have any number of rows, and no match yields an empty list
     * rather than null.
     */
    List<TcWorldcupGuessing> selectByUserId(String userId);
}

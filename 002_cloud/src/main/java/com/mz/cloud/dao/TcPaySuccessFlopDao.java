/*
 * MyBatis mapper for TcPaySuccessFlop records keyed by a String id, plus a single-row lookup by
 * user id.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcPaySuccessFlop;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcPaySuccessFlopDao {
    int countByExample(TcPaySuccessFlop example);

    List<TcPaySuccessFlop> selectByExample(TcPaySuccessFlop example);

    TcPaySuccessFlop selectByPrimaryKey(String id);

    int insert(TcPaySuccessFlop record);

    int insertSelective(TcPaySuccessFlop record);

    int updateByPrimaryKeySelective(TcPaySuccessFlop record);

    int updateByPrimaryKey(TcPaySuccessFlop record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TcPaySuccessFlop example);

    /**
     * Single result: null if nothing matches, and MyBatis throws when more than one row comes
     * back.
     */
    TcPaySuccessFlop findByUserId(String userId);
}

/*
 * MyBatis mapper for TCheckCode rows keyed by a String id. It has count, select, insert and
 * update, plus delete by key or by example.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TCheckCode;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TCheckCodeDao {
    int countByExample(TCheckCode example);

    List<TCheckCode> selectByExample(TCheckCode example);

    TCheckCode selectByPrimaryKey(String id);

    int insert(TCheckCode record);

    int insertSelective(TCheckCode record);

    int updateByPrimaryKeySelective(TCheckCode record);

    int updateByPrimaryKey(TCheckCode record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TCheckCode example);
}

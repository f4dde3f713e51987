/*
 * MyBatis mapper for TcTwelveAccount rows that are looked up by a String user key and have no
 * delete-by-key call.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcTwelveAccount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcTwelveAccountDao {
    int countByExample(TcTwelveAccount example);

    List<TcTwelveAccount> selectByExample(TcTwelveAccount example);

    int insert(TcTwelveAccount record);

    int insertSelective(TcTwelveAccount record);

    int updateByPrimaryKeySelective(TcTwelveAccount record);

    int updateByPrimaryKey(TcTwelveAccount record);

    int deleteByExample(TcTwelveAccount example);

    TcTwelveAccount selectByPrimaryKey(String user);

    /**
     * The void return drops the affected-row count, so a key that matches nothing goes unnoticed.
     */
    void updateTotalCount(TcTwelveAccount tcTwelveAccount);
}

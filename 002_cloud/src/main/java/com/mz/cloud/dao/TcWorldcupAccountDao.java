/*
 * MyBatis mapper for TcWorldcupAccount rows, offering counts, lookups, inserts and updates;
 * MyBatis binds each method to the mapped statement of the same name.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcWorldcupAccount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcWorldcupAccountDao {
    int countByExample(TcWorldcupAccount example);

    List<TcWorldcupAccount> selectByExample(TcWorldcupAccount example);

    TcWorldcupAccount selectByPrimaryKey(String id);

    TcWorldcupAccount selectByPrimaryKeyForUpdate(String id);

    /**
     * MyBatis returns the number of affected rows from each int-returning write method.
     */
    int insert(TcWorldcupAccount record);

    int insertSelective(TcWorldcupAccount record);

    int insertOrAdd(TcWorldcupAccount record);

    int updateByPrimaryKeySelective(TcWorldcupAccount record);

    int updateByPrimaryKey(TcWorldcupAccount record);
}

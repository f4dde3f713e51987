/*
 * MyBatis mapper for TcIncreaseUser records keyed by a String id, with example-based count, select
 * and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcIncreaseUser;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcIncreaseUserDao {
    int countByExample(TcIncreaseUser example);

    List<TcIncreaseUser> selectByExample(TcIncreaseUser example);

    /**
     * Null when nothing matches.
     */
    TcIncreaseUser selectByPrimaryKey(String id);

    int insert(TcIncreaseUser record);

    int insertSelective(TcIncreaseUser record);

    int updateByPrimaryKeySelective(TcIncreaseUser record);

    int updateByPrimaryKey(TcIncreaseUser record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TcIncreaseUser example);
}

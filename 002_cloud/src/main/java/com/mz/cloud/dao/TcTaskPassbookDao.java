/*
 * MyBatis mapper for TcTaskPassbook rows keyed by an Integer id, plus a per-user lookup that
 * returns a primitive int.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcTaskPassbook;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcTaskPassbookDao {
    int countByExample(TcTaskPassbook example);

    List<TcTaskPassbook> selectByExample(TcTaskPassbook example);

    TcTaskPassbook selectByPrimaryKey(Integer id);

    int insert(TcTaskPassbook record);

    int insertSelective(TcTaskPassbook record);

    int updateByPrimaryKeySelective(TcTaskPassbook record);

    int updateByPrimaryKey(TcTaskPassbook record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcTaskPassbook example);

    /**
     * The return type is primitive int, so MyBatis throws instead of returning null if the
     * statement produces no value for the user.
     */
    int getIsPassbook(String userId);
}

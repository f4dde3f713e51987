/*
 * MyBatis mapper for TcWorldcupReward rows keyed by a String id, where the by-example calls take
 * an entity instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcWorldcupReward;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcWorldcupRewardDao {
    int countByExample(TcWorldcupReward example);

    List<TcWorldcupReward> selectByExample(TcWorldcupReward example);

    TcWorldcupReward selectByPrimaryKey(String id);

    int insert(TcWorldcupReward record);

    int insertSelective(TcWorldcupReward record);

    int updateByPrimaryKeySelective(TcWorldcupReward record);

    int updateByPrimaryKey(TcWorldcupReward record);

    /**
     * Returns 0 when no row has this id.
     */
    int deleteByPrimaryKey(String id);

    int deleteByExample(TcWorldcupReward example);
}

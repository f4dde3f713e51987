/*
 * MyBatis mapper for TcRankReward records keyed by a String id, with example-based count, select
 * and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcRankReward;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcRankRewardDao {
    int countByExample(TcRankReward example);

    List<TcRankReward> selectByExample(TcRankReward example);

    /**
     * Null when no row matches.
     */
    TcRankReward selectByPrimaryKey(String id);

    int insert(TcRankReward record);

    int insertSelective(TcRankReward record);

    int updateByPrimaryKeySelective(TcRankReward record);

    int updateByPrimaryKey(TcRankReward record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TcRankReward example);
}

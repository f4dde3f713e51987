/*
 * MyBatis mapper for TcPaySuccessReward records keyed by Integer id, plus a list query by user id.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcPaySuccessReward;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcPaySuccessRewardDao {
    int countByExample(TcPaySuccessReward example);

    List<TcPaySuccessReward> selectByExample(TcPaySuccessReward example);

    TcPaySuccessReward selectByPrimaryKey(Integer id);

    int insert(TcPaySuccessReward record);

    int insertSelective(TcPaySuccessReward record);

    int updateByPrimaryKeySelective(TcPaySuccessReward record);

    int updateByPrimaryKey(TcPaySuccessReward record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcPaySuccessReward example);

    /**
     * A list return means several rows are allowed; with no match MyBatis gives an empty list, not
     * null.
     */
    List<TcPaySuccessReward> getByUserId(String userId);
}

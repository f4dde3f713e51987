/*
 * MyBatis mapper for UUserRepayPlan rows keyed by a String planId, with a per-user query that
 * returns bare Date values instead of whole plan records.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UUserRepayPlan;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UUserRepayPlanDao {
    int countByExample(UUserRepayPlan example);

    List<UUserRepayPlan> selectByExample(UUserRepayPlan example);

    /**
     * Returns null when no plan has this id.
     */
    UUserRepayPlan selectByPrimaryKey(String planId);

    int insert(UUserRepayPlan record);

    int insertSelective(UUserRepayPlan record);

    int updateByPrimaryKeySelective(UUserRepayPlan record);

    int updateByPrimaryKey(UUserRepayPlan record);

    /**
     * 查询用户的还款日期
     * @param userId
     */
    List<Date> selectRepayDateByUserId(String userId);
}

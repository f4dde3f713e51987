/*
 * MyBatis mapper for UInvestAccount rows keyed by a String id, plus a second example-filtered list
 * query.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UInvestAccount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UInvestAccountDao {
    int countByExample(UInvestAccount example);

    List<UInvestAccount> selectByExample(UInvestAccount example);

    UInvestAccount selectByPrimaryKey(String id);

    int insert(UInvestAccount record);

    int insertSelective(UInvestAccount record);

    int updateByPrimaryKeySelective(UInvestAccount record);

    int updateByPrimaryKey(UInvestAccount record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(UInvestAccount example);

    /**
     * Bound to its own mapped statement, so it cannot be swapped for selectByExample even though
     * the two signatures match.
     */
    List<UInvestAccount> selectUserByExample(UInvestAccount example);
}

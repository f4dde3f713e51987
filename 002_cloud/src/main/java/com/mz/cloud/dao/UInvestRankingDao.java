/*
 * MyBatis mapper for UInvestRanking rows keyed by a String id, plus a bulk insert of a list.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UInvestRanking;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UInvestRankingDao {
    int countByExample(UInvestRanking example);

    List<UInvestRanking> selectByExample(UInvestRanking example);

    UInvestRanking selectByPrimaryKey(String id);

    int insert(UInvestRanking record);

    int insertSelective(UInvestRanking record);

    int updateByPrimaryKeySelective(UInvestRanking record);

    int updateByPrimaryKey(UInvestRanking record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(UInvestRanking example);

    void batchInsert(@Param("list") List<UInvestRanking> userExtraList);
}

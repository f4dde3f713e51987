/*
 * MyBatis mapper for AInvestQuota rows. Unlike the account and flow mappers, its key is an
 * Integer, so callers pass numeric ids to selectByPrimaryKey and deleteByPrimaryKey.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.AInvestQuota;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AInvestQuotaDao {
    int countByExample(AInvestQuota example);

    List<AInvestQuota> selectByExample(AInvestQuota example);

    AInvestQuota selectByPrimaryKey(Integer id);

    int insert(AInvestQuota record);

    int insertSelective(AInvestQuota record);

    int updateByPrimaryKeySelective(AInvestQuota record);

    int updateByPrimaryKey(AInvestQuota record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(AInvestQuota example);
}

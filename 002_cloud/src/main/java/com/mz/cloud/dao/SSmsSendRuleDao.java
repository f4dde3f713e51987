/*
 * MyBatis mapper for SSmsSendRule rows keyed by Integer id. It gives count, select, insert and
 * update, plus delete by key or by example entity.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.SSmsSendRule;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SSmsSendRuleDao {
    int countByExample(SSmsSendRule example);

    List<SSmsSendRule> selectByExample(SSmsSendRule example);

    SSmsSendRule selectByPrimaryKey(Integer id);

    int insert(SSmsSendRule record);

    int insertSelective(SSmsSendRule record);

    int updateByPrimaryKeySelective(SSmsSendRule record);

    int updateByPrimaryKey(SSmsSendRule record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(SSmsSendRule example);
}

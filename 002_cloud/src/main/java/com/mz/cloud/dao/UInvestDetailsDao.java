/*
 * MyBatis mapper for UInvestDetails rows keyed by a String id, where the by-example calls take an
 * entity instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UInvestDetails;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UInvestDetailsDao {
    int countByExample(UInvestDetails example);

    List<UInvestDetails> selectByExample(UInvestDetails example);

    UInvestDetails selectByPrimaryKey(String id);

    int insert(UInvestDetails record);

    int insertSelective(UInvestDetails record);

    int updateByPrimaryKeySelective(UInvestDetails record);

    int updateByPrimaryKey(UInvestDetails record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(UInvestDetails example);
}

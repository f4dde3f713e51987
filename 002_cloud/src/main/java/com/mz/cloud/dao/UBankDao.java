/*
 * MyBatis mapper for UBank rows keyed by a String id, where the by-example calls take an entity
 * instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UBank;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UBankDao {
    int countByExample(UBank example);

    List<UBank> selectByExample(UBank example);

    UBank selectByPrimaryKey(String id);

    int insert(UBank record);

    int insertSelective(UBank record);

    int updateByPrimaryKeySelective(UBank record);

    int updateByPrimaryKey(UBank record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(UBank example);
}

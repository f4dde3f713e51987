/*
 * MyBatis mapper for AdAdvertisingSpace rows keyed by Integer id. @Mapper lets the MyBatis Spring
 * integration register it as a bean, so callers inject it instead of writing an implementation.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.AdAdvertisingSpace;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AdAdvertisingSpaceDao {
    int countByExample(AdAdvertisingSpace example);

    List<AdAdvertisingSpace> selectByExample(AdAdvertisingSpace example);

    AdAdvertisingSpace selectByPrimaryKey(Integer id);

    int insert(AdAdvertisingSpace record);

    int insertSelective(AdAdvertisingSpace record);

    int updateByPrimaryKeySelective(AdAdvertisingSpace record);

    int updateByPrimaryKey(AdAdvertisingSpace record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(AdAdvertisingSpace example);
}

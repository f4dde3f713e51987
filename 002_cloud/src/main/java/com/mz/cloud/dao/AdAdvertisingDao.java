/*
 * MyBatis mapper for AdAdvertising rows keyed by Integer id. MyBatis binds each method to the
 * mapped statement of the same name, covering count, select, insert, update and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.AdAdvertising;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AdAdvertisingDao {
    int countByExample(AdAdvertising example);

    List<AdAdvertising> selectByExample(AdAdvertising example);

    AdAdvertising selectByPrimaryKey(Integer id);

    int insert(AdAdvertising record);

    int insertSelective(AdAdvertising record);

    int updateByPrimaryKeySelective(AdAdvertising record);

    int updateByPrimaryKey(AdAdvertising record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(AdAdvertising example);
}

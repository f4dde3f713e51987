/*
 * MyBatis mapper for MGrowLog rows keyed by Integer id. It offers count, list, single-row lookup,
 * inserts, updates, and deletes by key or by example.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.MGrowLog;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MGrowLogDao {
    int countByExample(MGrowLog example);

    List<MGrowLog> selectByExample(MGrowLog example);

    MGrowLog selectByPrimaryKey(Integer id);

    int insert(MGrowLog record);

    int insertSelective(MGrowLog record);

    int updateByPrimaryKeySelective(MGrowLog record);

    int updateByPrimaryKey(MGrowLog record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(MGrowLog example);
}

/*
 * MyBatis mapper for UArea rows keyed by an Integer id, where the by-example calls take an entity
 * instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UArea;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UAreaDao {
    int countByExample(UArea example);

    List<UArea> selectByExample(UArea example);

    UArea selectByPrimaryKey(Integer id);

    int insert(UArea record);

    int insertSelective(UArea record);

    int updateByPrimaryKeySelective(UArea record);

    int updateByPrimaryKey(UArea record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(UArea example);
}

/*
 * MyBatis mapper for POptions rows keyed by Integer id. When the id is absent, selectByPrimaryKey
 * yields null and deleteByPrimaryKey returns 0.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.POptions;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface POptionsDao {
    int countByExample(POptions example);

    List<POptions> selectByExample(POptions example);

    POptions selectByPrimaryKey(Integer id);

    int insert(POptions record);

    int insertSelective(POptions record);

    int updateByPrimaryKeySelective(POptions record);

    int updateByPrimaryKey(POptions record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(POptions example);
}

/*
 * MyBatis mapper for PProject rows keyed by Integer id. It covers counts, example-based lists, key
 * lookups, inserts, updates and deletes.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PProject;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PProjectDao {
    int countByExample(PProject example);

    List<PProject> selectByExample(PProject example);

    PProject selectByPrimaryKey(Integer id);

    int insert(PProject record);

    int insertSelective(PProject record);

    int updateByPrimaryKeySelective(PProject record);

    int updateByPrimaryKey(PProject record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(PProject example);
}

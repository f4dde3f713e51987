/*
 * MyBatis mapper for PTags rows keyed by Integer id. Its writes return the affected row count, and
 * a key lookup returns null on a miss.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PTags;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PTagsDao {
    int countByExample(PTags example);

    List<PTags> selectByExample(PTags example);

    PTags selectByPrimaryKey(Integer id);

    int insert(PTags record);

    int insertSelective(PTags record);

    int updateByPrimaryKeySelective(PTags record);

    int updateByPrimaryKey(PTags record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(PTags example);
}

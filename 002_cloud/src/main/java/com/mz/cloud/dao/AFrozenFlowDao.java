/*
 * MyBatis mapper for AFrozenFlow rows keyed by a String id. It adds deletes by key or by example
 * entity to the usual count, select, insert and update calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.AFrozenFlow;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AFrozenFlowDao {
    int countByExample(AFrozenFlow example);

    List<AFrozenFlow> selectByExample(AFrozenFlow example);

    AFrozenFlow selectByPrimaryKey(String id);

    int insert(AFrozenFlow record);

    int insertSelective(AFrozenFlow record);

    int updateByPrimaryKeySelective(AFrozenFlow record);

    int updateByPrimaryKey(AFrozenFlow record);

    int deleteByPrimaryKey(String id);

    /**
     * Takes an entity as the example argument and returns the affected row count, which is 0 when
     * nothing was removed.
     */
    int deleteByExample(AFrozenFlow example);
}

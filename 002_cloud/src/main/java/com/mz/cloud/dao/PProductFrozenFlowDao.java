/*
 * MyBatis mapper for PProductFrozenFlow rows keyed by a String id, with count, select, insert,
 * update and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PProductFrozenFlow;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PProductFrozenFlowDao {
    int countByExample(PProductFrozenFlow example);

    List<PProductFrozenFlow> selectByExample(PProductFrozenFlow example);

    PProductFrozenFlow selectByPrimaryKey(String id);

    int insert(PProductFrozenFlow record);

    int insertSelective(PProductFrozenFlow record);

    int updateByPrimaryKeySelective(PProductFrozenFlow record);

    int updateByPrimaryKey(PProductFrozenFlow record);

    int deleteByPrimaryKey(String id);

    /**
     * Deletes by an example entity rather than by key. Check the returned row count when a caller
     * expects a set number of rows removed.
     */
    int deleteByExample(PProductFrozenFlow example);
}

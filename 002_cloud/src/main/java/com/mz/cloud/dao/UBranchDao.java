/*
 * MyBatis mapper for UBranch rows keyed by a String id, where the by-example calls take an entity
 * instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UBranch;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UBranchDao {
    int countByExample(UBranch example);

    List<UBranch> selectByExample(UBranch example);

    UBranch selectByPrimaryKey(String id);

    int insert(UBranch record);

    int insertSelective(UBranch record);

    int updateByPrimaryKeySelective(UBranch record);

    int updateByPrimaryKey(UBranch record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(UBranch example);
}

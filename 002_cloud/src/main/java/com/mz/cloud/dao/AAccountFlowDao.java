/*
 * MyBatis mapper for AAccountFlow rows keyed by a String id. Like the account mapper, it offers
 * count, select, insert and update calls but no delete, and its writes return the affected row
 * count.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.AAccountFlow;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AAccountFlowDao {
    int countByExample(AAccountFlow example);

    List<AAccountFlow> selectByExample(AAccountFlow example);

    AAccountFlow selectByPrimaryKey(String id);

    int insert(AAccountFlow record);

    int insertSelective(AAccountFlow record);

    int updateByPrimaryKeySelective(AAccountFlow record);

    int updateByPrimaryKey(AAccountFlow record);
}

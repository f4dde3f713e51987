/*
 * MyBatis mapper for AInvestCollect rows keyed by a String id, with count, select, insert, update
 * and delete calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.AInvestCollect;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AInvestCollectDao {
    int countByExample(AInvestCollect example);

    List<AInvestCollect> selectByExample(AInvestCollect example);

    AInvestCollect selectByPrimaryKey(String id);

    int insert(AInvestCollect record);

    int insertSelective(AInvestCollect record);

    int updateByPrimaryKeySelective(AInvestCollect record);

    int updateByPrimaryKey(AInvestCollect record);

    /**
     * When no row has the given id, this returns 0 rather than throwing.
     */
    int deleteByPrimaryKey(String id);

    int deleteByExample(AInvestCollect example);
}

/*
 * MyBatis mapper for UUserRelation rows keyed by an Integer userRelationId, with one extra lookup
 * by String userId.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UUserRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UUserRelationDao {
    int countByExample(UUserRelation example);

    List<UUserRelation> selectByExample(UUserRelation example);

    UUserRelation selectByPrimaryKey(Integer userRelationId);

    int insert(UUserRelation record);

    int insertSelective(UUserRelation record);

    int updateByPrimaryKeySelective(UUserRelation record);

    int updateByPrimaryKey(UUserRelation record);
    
    /**
     * Single-row result: null when nothing matches, and MyBatis throws if the query returns more
     * than one row.
     */
    UUserRelation selectByUserId(String userId);
}

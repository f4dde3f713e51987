/*
 * MyBatis mapper for TcRankRule rows keyed by an Integer id, where the entity object itself serves
 * as the filter for the count, select and delete-by-example calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcRankRule;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcRankRuleDao {
    int countByExample(TcRankRule example);

    List<TcRankRule> selectByExample(TcRankRule example);

    TcRankRule selectByPrimaryKey(Integer id);

    int insert(TcRankRule record);

    int insertSelective(TcRankRule record);

    int updateByPrimaryKeySelective(TcRankRule record);

    int updateByPrimaryKey(TcRankRule record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcRankRule example);

    /**
     * Declared to return one object, so MyBatis throws if the statement yields more than one row
     * and returns null when none match.
     */
    TcRankRule selectByEnable(Boolean enable);
}

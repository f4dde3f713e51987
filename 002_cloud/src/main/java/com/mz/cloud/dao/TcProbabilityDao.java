/*
 * MyBatis mapper for TcProbability records keyed by Integer id, with example-based count, select
 * and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcProbability;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcProbabilityDao {
    int countByExample(TcProbability example);

    List<TcProbability> selectByExample(TcProbability example);

    /**
     * Null when nothing matches.
     */
    TcProbability selectByPrimaryKey(Integer id);

    int insert(TcProbability record);

    int insertSelective(TcProbability record);

    int updateByPrimaryKeySelective(TcProbability record);

    int updateByPrimaryKey(TcProbability record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcProbability example);
}

/*
 * MyBatis mapper for TcTopic rows keyed by an Integer id, plus one extra write that takes a topic
 * id.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcTopic;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcTopicDao {
    int countByExample(TcTopic example);

    List<TcTopic> selectByExample(TcTopic example);

    TcTopic selectByPrimaryKey(Integer id);

    int insert(TcTopic record);

    int insertSelective(TcTopic record);

    int updateByPrimaryKeySelective(TcTopic record);

    int updateByPrimaryKey(TcTopic record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcTopic example);

    /**
     * MyBatis binds this call by its exact method name, including the capital first letter, and
     * the void return means callers cannot see how many rows changed.
     */
    void InventoryReduction(Integer topicId);
}

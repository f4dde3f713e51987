/*
 * MyBatis mapper for SAppMessagePush rows keyed by Integer id, with count, select, insert, update
 * and delete calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.SAppMessagePush;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SAppMessagePushDao {
    int countByExample(SAppMessagePush example);

    List<SAppMessagePush> selectByExample(SAppMessagePush example);

    SAppMessagePush selectByPrimaryKey(Integer id);

    int insert(SAppMessagePush record);

    int insertSelective(SAppMessagePush record);

    int updateByPrimaryKeySelective(SAppMessagePush record);

    int updateByPrimaryKey(SAppMessagePush record);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns how many rows the example-based delete removed, which is 0 when none matched.
     */
    int deleteByExample(SAppMessagePush example);
}

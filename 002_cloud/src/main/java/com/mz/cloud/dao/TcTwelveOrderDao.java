/*
 * MyBatis mapper for TcTwelveOrder rows keyed by a String id, where an entity instance is the
 * filter for the by-example calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcTwelveOrder;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcTwelveOrderDao {
    int countByExample(TcTwelveOrder example);

    List<TcTwelveOrder> selectByExample(TcTwelveOrder example);

    TcTwelveOrder selectByPrimaryKey(String id);

    int insert(TcTwelveOrder record);

    int insertSelective(TcTwelveOrder record);

    int updateByPrimaryKeySelective(TcTwelveOrder record);

    int updateByPrimaryKey(TcTwelveOrder record);

    /**
     * Returns the number of rows removed, which is 0 for an unknown id.
     */
    int deleteByPrimaryKey(String id);

    int deleteByExample(TcTwelveOrder example);
}

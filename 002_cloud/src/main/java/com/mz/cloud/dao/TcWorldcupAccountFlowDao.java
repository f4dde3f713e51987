/*
 * MyBatis mapper for TcWorldcupAccountFlow rows keyed by a String id that supports the full set of
 * keyed and example-filtered reads, writes and deletes.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcWorldcupAccountFlow;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcWorldcupAccountFlowDao {
    int countByExample(TcWorldcupAccountFlow example);

    List<TcWorldcupAccountFlow> selectByExample(TcWorldcupAccountFlow example);

    TcWorldcupAccountFlow selectByPrimaryKey(String id);

    int insert(TcWorldcupAccountFlow record);

    int insertSelective(TcWorldcupAccountFlow record);

    int updateByPrimaryKeySelective(TcWorldcupAccountFlow record);

    int updateByPrimaryKey(TcWorldcupAccountFlow record);

    int deleteByPrimaryKey(String id);

    /**
     * The filter is an entity instance rather than a separate criteria class.
     */
    int deleteByExample(TcWorldcupAccountFlow example);
}

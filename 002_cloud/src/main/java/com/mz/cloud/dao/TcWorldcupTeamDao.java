/*
 * MyBatis mapper for TcWorldcupTeam rows keyed by an Integer id, where the by-example calls take
 * an entity instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcWorldcupTeam;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcWorldcupTeamDao {
    int countByExample(TcWorldcupTeam example);

    List<TcWorldcupTeam> selectByExample(TcWorldcupTeam example);

    /**
     * Returns null when no team has this id.
     */
    TcWorldcupTeam selectByPrimaryKey(Integer id);

    int insert(TcWorldcupTeam record);

    int insertSelective(TcWorldcupTeam record);

    int updateByPrimaryKeySelective(TcWorldcupTeam record);

    int updateByPrimaryKey(TcWorldcupTeam record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcWorldcupTeam example);
}

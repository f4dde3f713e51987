/*
 * MyBatis mapper for TcInvitation records keyed by a String id, with example-based count, select
 * and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcInvitation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcInvitationDao {
    int countByExample(TcInvitation example);

    List<TcInvitation> selectByExample(TcInvitation example);

    /**
     * Null when no row matches.
     */
    TcInvitation selectByPrimaryKey(String id);

    int insert(TcInvitation record);

    int insertSelective(TcInvitation record);

    int updateByPrimaryKeySelective(TcInvitation record);

    int updateByPrimaryKey(TcInvitation record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TcInvitation example);
}

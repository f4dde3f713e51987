/*
 * MyBatis mapper for TcInvitationBack records keyed by a String id; its example methods take the
 * entity as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcInvitationBack;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcInvitationBackDao {
    int countByExample(TcInvitationBack example);

    List<TcInvitationBack> selectByExample(TcInvitationBack example);

    TcInvitationBack selectByPrimaryKey(String id);

    int insert(TcInvitationBack record);

    int insertSelective(TcInvitationBack record);

    int updateByPrimaryKeySelective(TcInvitationBack record);

    int updateByPrimaryKey(TcInvitationBack record);

    /**
     * Affected-row count, zero when absent.
     */
    int deleteByPrimaryKey(String id);

    int deleteByExample(TcInvitationBack example);
}

/*
 * MyBatis mapper for TcInvitationPassbook records keyed by Integer id, with a second list query
 * beside selectByExample.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcInvitationPassbook;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcInvitationPassbookDao {
    int countByExample(TcInvitationPassbook example);

    List<TcInvitationPassbook> selectByExample(TcInvitationPassbook example);

    TcInvitationPassbook selectByPrimaryKey(Integer id);

    int insert(TcInvitationPassbook record);

    int insertSelective(TcInvitationPassbook record);

    int updateByPrimaryKeySelective(TcInvitationPassbook record);

    int updateByPrimaryKey(TcInvitationPassbook record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcInvitationPassbook example);

    /**
     * Takes the same filter type as selectByExample but is bound to its own statement; a list
     * query with no matches gives an empty list.
     */
    List<TcInvitationPassbook> selectPassbookByExample(TcInvitationPassbook example);
}

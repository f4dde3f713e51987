/*
 * MyBatis mapper for TLogin records, keyed by a String id, with single-row lookups by username,
 * mobile or email.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TLogin;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TLoginDao {
    int countByExample(TLogin example);

    List<TLogin> selectByExample(TLogin example);

    TLogin selectByPrimaryKey(String id);

    int insert(TLogin record);

    int insertSelective(TLogin record);

    int updateByPrimaryKeySelective(TLogin record);

    int updateByPrimaryKey(TLogin record);

    /**
     * MyBatis returns null when no row matches, and throws if the statement yields more than one
     * row.
     */
    TLogin selectByUsername(String username);

    TLogin selectByMobile(String mobile);

    TLogin selectByEmail(String email);
}

/*
 * MyBatis mapper for AAccount rows keyed by a String id, with count, select, insert and update but
 * no delete. Its int results carry the row count MyBatis reports as affected.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.AAccount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AAccountDao {
    int countByExample(AAccount example);

    List<AAccount> selectByExample(AAccount example);

    AAccount selectByPrimaryKey(String id);

    int insert(AAccount record);

    int insertSelective(AAccount record);

    int updateByPrimaryKeySelective(AAccount record);

    int updateByPrimaryKey(AAccount record);
}

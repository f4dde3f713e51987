/*
 * MyBatis mapper for UUserHoldAccount rows keyed by a String userId; the example-based count,
 * select and delete methods take an entity instance as their filter rather than a separate
 * criteria class.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UUserHoldAccount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UUserHoldAccountDao {
    int countByExample(UUserHoldAccount example);

    List<UUserHoldAccount> selectByExample(UUserHoldAccount example);

    UUserHoldAccount selectByPrimaryKey(String userId);

    int insert(UUserHoldAccount record);

    int insertSelective(UUserHoldAccount record);

    int updateByPrimaryKeySelective(UUserHoldAccount record);

    int updateByPrimaryKey(UUserHoldAccount record);

	int deleteByPrimaryKey(String userId);

	int deleteByExample(UUserHoldAccount example);
}

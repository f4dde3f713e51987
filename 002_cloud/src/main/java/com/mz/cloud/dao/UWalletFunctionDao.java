/*
 * MyBatis mapper for UWalletFunction rows keyed by an Integer id; the example-based methods take
 * an entity instance as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UWalletFunction;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UWalletFunctionDao {
    int countByExample(UWalletFunction example);

    List<UWalletFunction> selectByExample(UWalletFunction example);

    UWalletFunction selectByPrimaryKey(Integer id);

    int insert(UWalletFunction record);

    int insertSelective(UWalletFunction record);

    int updateByPrimaryKeySelective(UWalletFunction record);

    int updateByPrimaryKey(UWalletFunction record);

	/**
	 * The int result is the number of rows deleted, so 0 means no row had this id.
	 */
	int deleteByPrimaryKey(Integer id);

	int deleteByExample(UWalletFunction example);
}

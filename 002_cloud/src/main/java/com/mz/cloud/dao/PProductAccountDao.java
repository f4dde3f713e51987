/*
 * MyBatis mapper for PProductAccount rows keyed by Integer id, offering count, select, insert and
 * update but no delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PProductAccount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PProductAccountDao {
	int countByExample(PProductAccount example);

	List<PProductAccount> selectByExample(PProductAccount example);

	PProductAccount selectByPrimaryKey(Integer id);

	int insert(PProductAccount record);

	int insertSelective(PProductAccount record);

	int updateByPrimaryKeySelective(PProductAccount record);

	int updateByPrimaryKey(PProductAccount record);
}

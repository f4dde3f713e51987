/*
 * MyBatis mapper for PProductAccountFlow rows. Its key is a String, unlike the Integer key of the
 * product account mapper, and it has no delete calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PProductAccountFlow;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PProductAccountFlowDao {
	int countByExample(PProductAccountFlow example);

	List<PProductAccountFlow> selectByExample(PProductAccountFlow example);

	PProductAccountFlow selectByPrimaryKey(String id);

	int insert(PProductAccountFlow record);

	int insertSelective(PProductAccountFlow record);

	int updateByPrimaryKeySelective(PProductAccountFlow record);

	int updateByPrimaryKey(PProductAccountFlow record);
}

/*
 * MyBatis mapper with a single list query over TApp rows.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TApp;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TAppDao {
	List<TApp> selectByEnable();
}

/*
 * MyBatis mapper with a single insert for TLog, which returns the affected row count.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TLogDao {

    int insertSelective(TLog record);
}

/*
 * MyBatis mapper whose single no-argument call inserts a row.
 */
package com.mz.cloud.dao;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UUniqueIdDao {
    /**
     * 插入记录
     */
    Long insert();
}

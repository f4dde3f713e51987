/*
 * Read-only MyBatis mapper for SAppPush rows: count, list and lookup by Integer id.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.SAppPush;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SAppPushDao {
    int countByExample(SAppPush example);

    List<SAppPush> selectByExample(SAppPush example);

    SAppPush selectByPrimaryKey(Integer id);
}

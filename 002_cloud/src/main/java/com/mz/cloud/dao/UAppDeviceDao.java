/*
 * MyBatis mapper for UAppDevice rows keyed by a String id, plus an update and a lookup keyed by a
 * user id.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UAppDevice;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UAppDeviceDao {
    int countByExample(UAppDevice example);

    List<UAppDevice> selectByExample(UAppDevice example);

    UAppDevice selectByPrimaryKey(String id);

    int insert(UAppDevice record);

    int insertSelective(UAppDevice record);

    int updateByPrimaryKeySelective(UAppDevice record);

    int updateByPrimaryKey(UAppDevice record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(UAppDevice example);

    int updateNoLoginByUserId(String id);

    /**
     * Returns one device, so MyBatis throws if the user has several rows and returns null if none.
     */
    UAppDevice selectByUserId(String userId);
}

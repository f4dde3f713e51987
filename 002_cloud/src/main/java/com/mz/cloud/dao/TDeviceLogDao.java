/*
 * MyBatis mapper for TDeviceLog records: MyBatis builds the implementation and binds each method
 * by name to a statement, and the "example" methods take the entity itself as the filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TDeviceLog;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TDeviceLogDao {
    int countByExample(TDeviceLog example);

    List<TDeviceLog> selectByExample(TDeviceLog example);

    TDeviceLog selectByPrimaryKey(Integer id);

    int insert(TDeviceLog record);

    int insertSelective(TDeviceLog record);

    int updateByPrimaryKeySelective(TDeviceLog record);

    int updateByPrimaryKey(TDeviceLog record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TDeviceLog example);

    int countByUserId(String userId);

    TDeviceLog selectByDeviceIdAndUserId(@Param("userId") String userId, @Param("deviceId") String deviceId);
}

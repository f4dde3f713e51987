/*
 * MyBatis mapper for UDepositSign rows keyed by a String id that offers reads, inserts and updates
 * only.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UDepositSign;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UDepositSignDao {
    int countByExample(UDepositSign example);

    List<UDepositSign> selectByExample(UDepositSign example);

    UDepositSign selectByPrimaryKey(String id);

    int insert(UDepositSign record);

    int insertSelective(UDepositSign record);

    int updateByPrimaryKeySelective(UDepositSign record);

    int updateByPrimaryKey(UDepositSign record);
}

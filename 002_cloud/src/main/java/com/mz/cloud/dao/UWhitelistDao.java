/*
 * MyBatis mapper for UWhitelist rows keyed by an Integer id, plus a lookup by phone number.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UWhitelist;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UWhitelistDao {
    int countByExample(UWhitelist example);

    List<UWhitelist> selectByExample(UWhitelist example);

    UWhitelist selectByPrimaryKey(Integer id);

    int insert(UWhitelist record);

    int insertSelective(UWhitelist record);

    int updateByPrimaryKeySelective(UWhitelist record);

    int updateByPrimaryKey(UWhitelist record);
    
    /**
     * Single-row result, so it is null when the phone matches nothing; MyBatis throws if the query
     * returns several rows.
     */
    UWhitelist selectExistByPhone(String phone);
}

/*
 * MyBatis mapper for UOrder rows keyed by a String id that offers reads, inserts and updates but
 * no deletes.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UOrder;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UOrderDao {
    int countByExample(UOrder example);

    List<UOrder> selectByExample(UOrder example);

    UOrder selectByPrimaryKey(String id);

    int insert(UOrder record);

    int insertSelective(UOrder record);

    int updateByPrimaryKeySelective(UOrder record);

    int updateByPrimaryKey(UOrder record);
}

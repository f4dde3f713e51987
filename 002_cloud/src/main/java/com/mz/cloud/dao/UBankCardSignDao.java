/*
 * MyBatis mapper for UBankCardSign rows keyed by a String id that offers reads, inserts and
 * updates only.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UBankCardSign;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UBankCardSignDao {
    int countByExample(UBankCardSign example);

    List<UBankCardSign> selectByExample(UBankCardSign example);

    UBankCardSign selectByPrimaryKey(String id);

    int insert(UBankCardSign record);

    int insertSelective(UBankCardSign record);

    int updateByPrimaryKeySelective(UBankCardSign record);

    int updateByPrimaryKey(UBankCardSign record);
}

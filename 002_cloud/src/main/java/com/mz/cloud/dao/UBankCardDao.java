/*
 * MyBatis mapper for UBankCard rows keyed by an Integer id, with single-row lookups by card number
 * and by user and no delete calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UBankCard;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UBankCardDao {
    int countByExample(UBankCard example);

    List<UBankCard> selectByExample(UBankCard example);

    UBankCard selectByPrimaryKey(Integer id);

    int insert(UBankCard record);

    int insertSelective(UBankCard record);

    int updateByPrimaryKeySelective(UBankCard record);

    int updateByPrimaryKey(UBankCard record);

    /**
     * Each of these two lookups returns one object, so more than one match makes MyBatis throw.
     */
    UBankCard selectByBankCardNo(String bankCardNo);

    UBankCard selectByUserId(String userId);
}

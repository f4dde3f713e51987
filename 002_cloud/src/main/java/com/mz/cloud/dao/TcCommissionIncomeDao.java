/*
 * MyBatis mapper for TcCommissionIncome records keyed by a String id; its list queries take the
 * entity itself as the filter object.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcCommissionIncome;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcCommissionIncomeDao {
    int countByExample(TcCommissionIncome example);

    List<TcCommissionIncome> selectByExample(TcCommissionIncome example);

    TcCommissionIncome selectByPrimaryKey(String id);

    int insert(TcCommissionIncome record);

    int insertSelective(TcCommissionIncome record);

    int updateByPrimaryKeySelective(TcCommissionIncome record);

    int updateByPrimaryKey(TcCommissionIncome record);

    /**
     * Affected-row count; zero when the id is absent.
     */
    int deleteByPrimaryKey(String id);

    int deleteByExample(TcCommissionIncome example);

    /**
     * Bound by name to a statement separate from selectByExample, though both accept the same
     * filter type.
     */
    List<TcCommissionIncome> selectUserByExample(TcCommissionIncome example);
}

/*
 * MyBatis mapper for PFinance rows keyed by Integer id. Its selects take an entity as the query
 * argument, and its writes report affected rows as an int.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PFinance;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PFinanceDao {
    int countByExample(PFinance example);

    List<PFinance> selectByExample(PFinance example);

    PFinance selectByPrimaryKey(Integer id);

    int insert(PFinance record);

    int insertSelective(PFinance record);

    int updateByPrimaryKeySelective(PFinance record);

    int updateByPrimaryKey(PFinance record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(PFinance example);
}

/*
 * MyBatis mapper for MPassbookExchange rows keyed by Integer id, giving counts, selects, inserts,
 * updates and deletes.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.MPassbookExchange;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MPassbookExchangeDao {
    int countByExample(MPassbookExchange example);

    List<MPassbookExchange> selectByExample(MPassbookExchange example);

    MPassbookExchange selectByPrimaryKey(Integer id);

    int insert(MPassbookExchange record);

    int insertSelective(MPassbookExchange record);

    int updateByPrimaryKeySelective(MPassbookExchange record);

    int updateByPrimaryKey(MPassbookExchange record);

    int deleteByPrimaryKey(Integer id);

    /**
     * The example argument has the same entity type that insert and update use. The call returns
     * the affected row count.
     */
    int deleteByExample(MPassbookExchange example);
}

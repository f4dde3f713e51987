/*
 * MyBatis mapper for TcPassbookRelation records keyed by Integer id, plus a single-row lookup
 * driven by a filter record.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcPassbookRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcPassbookRelationDao {
    int countByExample(TcPassbookRelation example);

    List<TcPassbookRelation> selectByExample(TcPassbookRelation example);

    TcPassbookRelation selectByPrimaryKey(Integer id);

    int insert(TcPassbookRelation record);

    int insertSelective(TcPassbookRelation record);

    int updateByPrimaryKeySelective(TcPassbookRelation record);

    int updateByPrimaryKey(TcPassbookRelation record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcPassbookRelation example);

    /**
     * A single object comes back: null on no match, and an exception from MyBatis on several rows.
     */
    TcPassbookRelation notUsedPassbook(TcPassbookRelation record);
}

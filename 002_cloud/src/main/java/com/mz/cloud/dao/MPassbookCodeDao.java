/*
 * MyBatis mapper for MPassbookCode rows keyed by Integer id, with no deletes and an extra lookup
 * by code string.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.MPassbookCode;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MPassbookCodeDao {
    int countByExample(MPassbookCode example);

    List<MPassbookCode> selectByExample(MPassbookCode example);

    MPassbookCode selectByPrimaryKey(Integer id);

    int insert(MPassbookCode record);

    int insertSelective(MPassbookCode record);

    int updateByPrimaryKeySelective(MPassbookCode record);

    int updateByPrimaryKey(MPassbookCode record);

    /**
     * Returns one row, or null when none matches. If the code matches several rows, MyBatis throws
     * rather than picking one.
     */
    MPassbookCode selectByCode(String code);
}

/*
 * MyBatis mapper for PBorrower rows keyed by Integer id, with count, select, insert, update and
 * delete calls. Its writes return the affected row count.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PBorrower;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PBorrowerDao {
    int countByExample(PBorrower example);

    List<PBorrower> selectByExample(PBorrower example);

    PBorrower selectByPrimaryKey(Integer id);

    int insert(PBorrower record);

    int insertSelective(PBorrower record);

    int updateByPrimaryKeySelective(PBorrower record);

    int updateByPrimaryKey(PBorrower record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(PBorrower example);
}

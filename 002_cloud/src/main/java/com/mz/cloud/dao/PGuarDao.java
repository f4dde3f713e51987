/*
 * MyBatis mapper for PGuar rows keyed by Integer id. It provides count, select, insert and update,
 * plus delete by key or by example entity.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PGuar;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PGuarDao {
    int countByExample(PGuar example);

    List<PGuar> selectByExample(PGuar example);

    PGuar selectByPrimaryKey(Integer id);

    int insert(PGuar record);

    int insertSelective(PGuar record);

    int updateByPrimaryKeySelective(PGuar record);

    int updateByPrimaryKey(PGuar record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(PGuar example);
}

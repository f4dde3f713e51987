/*
 * Declares a MyBatis mapper that reads and writes TcChanceTypeCount rows, either by Integer id or
 * by a filter passed as a TcChanceTypeCount instance.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcChanceTypeCount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis builds the implementation at runtime by matching each method name to a mapped SQL
 * statement id.
 */
@Mapper
public interface TcChanceTypeCountDao {
    /**
     * The filter is an entity instance rather than a separate criteria type.
     */
    int countByExample(TcChanceTypeCount example);

    List<TcChanceTypeCount> selectByExample(TcChanceTypeCount example);

    TcChanceTypeCount selectByPrimaryKey(Integer id);

    int insert(TcChanceTypeCount record);

    int insertSelective(TcChanceTypeCount record);

    int updateByPrimaryKeySelective(TcChanceTypeCount record);

    int updateByPrimaryKey(TcChanceTypeCount record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcChanceTypeCount example);

    int subtractOne(Integer id);
}

/*
 * MyBatis mapper for PActivity rows keyed by Integer id. It has no deletes and adds a list lookup
 * by product id.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PActivity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PActivityDao {
	
    int countByExample(PActivity example);

    List<PActivity> selectByExample(PActivity example);

    /**
     * Returns null rather than throwing when the id has no row.
     */
    PActivity selectByPrimaryKey(Integer id);

    int insert(PActivity record);

    int insertSelective(PActivity record);

    int updateByPrimaryKeySelective(PActivity record);

    int updateByPrimaryKey(PActivity record);
    /**
     * 
     * @param productId
     *            产品id
     */
    List<PActivity> selectByProductId(Integer productId);

}

/*
 * MyBatis mapper for TSubpackage records keyed by a String id, with count, select and delete
 * filtered by an entity passed as the example.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TSubpackage;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TSubpackageDao {

    int countByExample(TSubpackage example);

    List<TSubpackage> selectByExample(TSubpackage example);

    /**
     * Null when no row has this id.
     */
    TSubpackage selectByPrimaryKey(String id);

    int insert(TSubpackage record);

    int insertSelective(TSubpackage record);

    int updateByPrimaryKeySelective(TSubpackage record);

    int updateByPrimaryKey(TSubpackage record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TSubpackage example);

}

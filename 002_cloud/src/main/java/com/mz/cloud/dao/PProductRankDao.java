/*
 * MyBatis mapper for PProductRank rows keyed by Integer id. Its count, select, insert, update and
 * delete calls map to statements of the same names.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PProductRank;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PProductRankDao {
    int countByExample(PProductRank example);

    List<PProductRank> selectByExample(PProductRank example);

    PProductRank selectByPrimaryKey(Integer id);

    int insert(PProductRank record);

    int insertSelective(PProductRank record);

    int updateByPrimaryKeySelective(PProductRank record);

    int updateByPrimaryKey(PProductRank record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(PProductRank example);
}

/*
 * MyBatis mapper for PProductRecommend rows keyed by Integer id, with count, select, insert,
 * update and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PProductRecommend;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PProductRecommendDao {
    int countByExample(PProductRecommend example);

    /**
     * When nothing matches, MyBatis returns an empty list here, not null, as it does for any list
     * result.
     */
    List<PProductRecommend> selectByExample(PProductRecommend example);

    PProductRecommend selectByPrimaryKey(Integer id);

    int insert(PProductRecommend record);

    int insertSelective(PProductRecommend record);

    int updateByPrimaryKeySelective(PProductRecommend record);

    int updateByPrimaryKey(PProductRecommend record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(PProductRecommend example);
}

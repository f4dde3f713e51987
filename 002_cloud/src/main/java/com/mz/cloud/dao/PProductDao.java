/*
 * MyBatis mapper for PProduct rows keyed by Integer id, with count, select, insert and update
 * calls plus a recommendation query and a sold-out query. selectByRecommend takes three arguments
 * bound by @Param, so its mapped SQL must name them novice, spaceId and count; soldOutByProductId
 * takes a whole entity and returns a list.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.PProduct;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PProductDao {
    int countByExample(PProduct example);

    List<PProduct> selectByExample(PProduct example);

    PProduct selectByPrimaryKey(Integer id);

    int insert(PProduct record);

    int insertSelective(PProduct record);

    int updateByPrimaryKeySelective(PProduct record);

    int updateByPrimaryKey(PProduct record);
    /**
     * 获取推荐产品
     * @param novice
     * @param spaceId
     * @param count
     * @return
     */
    List<PProduct> selectByRecommend(@Param(value = "novice")Boolean novice,@Param(value = "spaceId") Integer spaceId,@Param(value = "count")Integer count);
    /**
     * 售完
     * @param product
     * @return
     */
    List<PProduct> soldOutByProductId(PProduct product);
}

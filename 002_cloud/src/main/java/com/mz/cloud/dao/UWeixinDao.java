/*
 * MyBatis mapper for UWeixin rows keyed by a String openId, with example-based count, select and
 * delete that take an entity instance as the filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UWeixin;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UWeixinDao {
    int countByExample(UWeixin example);

    List<UWeixin> selectByExample(UWeixin example);

    UWeixin selectByPrimaryKey(String openId);

    int insert(UWeixin record);

    int insertSelective(UWeixin record);

    int updateByPrimaryKeySelective(UWeixin record);

    int updateByPrimaryKey(UWeixin record);

	int deleteByPrimaryKey(String openId);

	int deleteByExample(UWeixin example);
}

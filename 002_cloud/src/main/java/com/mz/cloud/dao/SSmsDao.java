/*
 * MyBatis mapper for SSms rows keyed by Integer id. It offers count, select, insert and update,
 * plus delete by key or by example.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.SSms;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SSmsDao {
    int countByExample(SSms example);

    List<SSms> selectByExample(SSms example);

    SSms selectByPrimaryKey(Integer id);

    int insert(SSms record);

    int insertSelective(SSms record);

    int updateByPrimaryKeySelective(SSms record);

    int updateByPrimaryKey(SSms record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(SSms example);
}

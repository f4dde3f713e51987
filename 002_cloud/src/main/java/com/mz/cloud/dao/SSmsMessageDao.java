/*
 * MyBatis mapper for SSmsMessage rows keyed by Integer id, with count, select, insert, update and
 * delete calls. Its int results carry the affected row count.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.SSmsMessage;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SSmsMessageDao {
    int countByExample(SSmsMessage example);

    List<SSmsMessage> selectByExample(SSmsMessage example);

    SSmsMessage selectByPrimaryKey(Integer id);

    int insert(SSmsMessage record);

    int insertSelective(SSmsMessage record);

    int updateByPrimaryKeySelective(SSmsMessage record);

    int updateByPrimaryKey(SSmsMessage record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(SSmsMessage example);
}

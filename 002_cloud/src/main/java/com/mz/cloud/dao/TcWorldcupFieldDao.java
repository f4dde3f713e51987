/*
 * MyBatis mapper for TcWorldcupField rows keyed by a String id, plus a list query driven by a
 * Date.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcWorldcupField;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcWorldcupFieldDao {
    int countByExample(TcWorldcupField example);

    List<TcWorldcupField> selectByExample(TcWorldcupField example);

    TcWorldcupField selectByPrimaryKey(String id);

    int insert(TcWorldcupField record);

    int insertSelective(TcWorldcupField record);

    int updateByPrimaryKeySelective(TcWorldcupField record);

    int updateByPrimaryKey(TcWorldcupField record);

    List<TcWorldcupField> selectByCurrentDay(Date date);
}

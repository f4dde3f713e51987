/*
 * MyBatis mapper for TcIncreaseRate records keyed by a String id, with example-based count, select
 * and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcIncreaseRate;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcIncreaseRateDao {
    int countByExample(TcIncreaseRate example);

    List<TcIncreaseRate> selectByExample(TcIncreaseRate example);

    /**
     * Null when nothing matches.
     */
    TcIncreaseRate selectByPrimaryKey(String id);

    int insert(TcIncreaseRate record);

    int insertSelective(TcIncreaseRate record);

    int updateByPrimaryKeySelective(TcIncreaseRate record);

    int updateByPrimaryKey(TcIncreaseRate record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TcIncreaseRate example);
}

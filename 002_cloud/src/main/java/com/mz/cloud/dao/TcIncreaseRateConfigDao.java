/*
 * MyBatis mapper for TcIncreaseRateConfig records keyed by Integer id; the example methods take
 * the entity as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcIncreaseRateConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcIncreaseRateConfigDao {
    int countByExample(TcIncreaseRateConfig example);

    List<TcIncreaseRateConfig> selectByExample(TcIncreaseRateConfig example);

    TcIncreaseRateConfig selectByPrimaryKey(Integer id);

    int insert(TcIncreaseRateConfig record);

    int insertSelective(TcIncreaseRateConfig record);

    int updateByPrimaryKeySelective(TcIncreaseRateConfig record);

    int updateByPrimaryKey(TcIncreaseRateConfig record);

    /**
     * Returns rows deleted, zero if the id was absent.
     */
    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcIncreaseRateConfig example);
}

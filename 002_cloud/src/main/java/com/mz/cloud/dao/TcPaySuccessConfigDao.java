/*
 * MyBatis mapper for TcPaySuccessConfig records keyed by Integer id, with example-based count,
 * select and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcPaySuccessConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcPaySuccessConfigDao {
    int countByExample(TcPaySuccessConfig example);

    List<TcPaySuccessConfig> selectByExample(TcPaySuccessConfig example);

    /**
     * Null when no row has this id.
     */
    TcPaySuccessConfig selectByPrimaryKey(Integer id);

    int insert(TcPaySuccessConfig record);

    int insertSelective(TcPaySuccessConfig record);

    int updateByPrimaryKeySelective(TcPaySuccessConfig record);

    int updateByPrimaryKey(TcPaySuccessConfig record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcPaySuccessConfig example);
}

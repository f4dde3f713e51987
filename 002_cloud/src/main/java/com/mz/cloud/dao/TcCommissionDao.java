/*
 * MyBatis mapper for TcCommission records keyed by a String id, with a second list query beside
 * selectByExample.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcCommission;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcCommissionDao {
    int countByExample(TcCommission example);

    List<TcCommission> selectByExample(TcCommission example);

    TcCommission selectByPrimaryKey(String id);

    int insert(TcCommission record);

    int insertSelective(TcCommission record);

    int updateByPrimaryKeySelective(TcCommission record);

    int updateByPrimaryKey(TcCommission record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(TcCommission example);

    /**
     * Takes the same entity type as selectByExample but is bound to its own statement, so the two
     * are not interchangeable.
     */
    List<TcCommission> selectUserByExample(TcCommission record);
}

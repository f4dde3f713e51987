/*
 * MyBatis mapper for TcCommissionAccount records keyed by a String id; the count, select and
 * delete "example" methods take the entity as their filter.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcCommissionAccount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcCommissionAccountDao {
    int countByExample(TcCommissionAccount example);

    List<TcCommissionAccount> selectByExample(TcCommissionAccount example);

    /**
     * MyBatis returns null here when no row matches.
     */
    TcCommissionAccount selectByPrimaryKey(String id);

    int insert(TcCommissionAccount record);

    int insertSelective(TcCommissionAccount record);

    int updateByPrimaryKeySelective(TcCommissionAccount record);

    int updateByPrimaryKey(TcCommissionAccount record);

    int deleteByPrimaryKey(String id);

    /**
     * Returns the number of rows deleted, so zero means nothing matched the example.
     */
    int deleteByExample(TcCommissionAccount example);
}

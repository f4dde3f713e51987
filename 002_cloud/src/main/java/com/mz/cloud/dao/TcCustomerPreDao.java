/*
 * MyBatis mapper for TcCustomerPre records keyed by Integer id, with an extra void update and a
 * count keyed by a day string.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcCustomerPre;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcCustomerPreDao {
    int countByExample(TcCustomerPre example);

    List<TcCustomerPre> selectByExample(TcCustomerPre example);

    TcCustomerPre selectByPrimaryKey(Integer id);

    int insert(TcCustomerPre record);

    int insertSelective(TcCustomerPre record);

    int updateByPrimaryKeySelective(TcCustomerPre record);

    int updateByPrimaryKey(TcCustomerPre record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcCustomerPre example);

    /**
     * Void, so no affected-row count comes back to the caller.
     */
    void updateRealname(TcCustomerPre record);

    /**
     * The day arrives as plain text; no date type checks its format before it reaches the
     * statement.
     */
    int countByDay(String day);
}

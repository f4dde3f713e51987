/*
 * MyBatis mapper for TcCustomizedRed records keyed by Integer id, plus two single-row lookups
 * driven by a filter record.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcCustomizedRed;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcCustomizedRedDao {
    int countByExample(TcCustomizedRed example);

    List<TcCustomizedRed> selectByExample(TcCustomizedRed example);

    TcCustomizedRed selectByPrimaryKey(Integer id);

    int insert(TcCustomizedRed record);

    int insertSelective(TcCustomizedRed record);

    int updateByPrimaryKeySelective(TcCustomizedRed record);

    int updateByPrimaryKey(TcCustomizedRed record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcCustomizedRed example);

    /**
     * Returns one record: null if nothing matches, while several rows make MyBatis throw.
     */
    TcCustomizedRed passbookNotUsed(TcCustomizedRed record);

    TcCustomizedRed passbookCurrent(TcCustomizedRed record);
}

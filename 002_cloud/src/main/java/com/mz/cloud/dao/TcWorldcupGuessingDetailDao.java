/*
 * MyBatis mapper for TcWorldcupGuessingDetail rows keyed by an Integer id, covering keyed and
 * example-filtered reads, writes and deletes.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcWorldcupGuessingDetail;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcWorldcupGuessingDetailDao {
    int countByExample(TcWorldcupGuessingDetail example);

    List<TcWorldcupGuessingDetail> selectByExample(TcWorldcupGuessingDetail example);

    TcWorldcupGuessingDetail selectByPrimaryKey(Integer id);

    int insert(TcWorldcupGuessingDetail record);

    int insertSelective(TcWorldcupGuessingDetail record);

    int updateByPrimaryKeySelective(TcWorldcupGuessingDetail record);

    int updateByPrimaryKey(TcWorldcupGuessingDetail record);

    /**
     * Integer key, unlike the String key of the guessing mapper.
     */
    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcWorldcupGuessingDetail example);
}

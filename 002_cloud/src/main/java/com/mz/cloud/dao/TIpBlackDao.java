/*
 * MyBatis mapper with one parameterless query that returns every matching TIpBlack row as a list.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TIpBlack;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TIpBlackDao {

    List<TIpBlack> selectByList();

}

/*
 * MyBatis mapper with one parameterless query that returns TMobileBlack rows as a list.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TMobileBlack;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TMobileBlackDao {

    List<TMobileBlack> selectByList();

}

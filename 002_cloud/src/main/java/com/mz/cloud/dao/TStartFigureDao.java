/*
 * MyBatis mapper with one parameterless single-row query; MyBatis throws if the statement returns
 * several rows.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TStartFigure;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TStartFigureDao  {

    TStartFigure selectByUnique();

}

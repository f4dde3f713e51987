/*
 * MyBatis mapper for UCash rows keyed by an Integer id that offers reads, inserts and updates but
 * no deletes.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UCash;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UCashDao {
    int countByExample(UCash example);

    List<UCash> selectByExample(UCash example);

    UCash selectByPrimaryKey(Integer id);

    int insert(UCash record);

    int insertSelective(UCash record);

    int updateByPrimaryKeySelective(UCash record);

    int updateByPrimaryKey(UCash record);
}

/*
 * MyBatis mapper for UAgreement rows keyed by a String id, with an entity instance serving as the
 * filter for the by-example calls.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UAgreement;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UAgreementDao {
    int countByExample(UAgreement example);

    List<UAgreement> selectByExample(UAgreement example);

    UAgreement selectByPrimaryKey(String id);

    int insert(UAgreement record);

    int insertSelective(UAgreement record);

    int updateByPrimaryKeySelective(UAgreement record);

    int updateByPrimaryKey(UAgreement record);

    int deleteByPrimaryKey(String id);

    int deleteByExample(UAgreement example);
}

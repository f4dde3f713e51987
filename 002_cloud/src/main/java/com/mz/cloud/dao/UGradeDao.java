/*
 * MyBatis mapper for UGrade rows keyed by an Integer id, plus two single-row lookups.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UGrade;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UGradeDao {
    int countByExample(UGrade example);

    List<UGrade> selectByExample(UGrade example);

    UGrade selectByPrimaryKey(Integer id);

    int insert(UGrade record);

    int insertSelective(UGrade record);

    int updateByPrimaryKeySelective(UGrade record);

    int updateByPrimaryKey(UGrade record);
    /**
     * Takes no argument and returns one object, so more than one matching row makes MyBatis throw.
     */
    UGrade selectByRegDef();

    UGrade selectByUserId(String userId);
}

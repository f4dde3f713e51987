/*
 * MyBatis mapper for MPassbook rows keyed by Integer id. It has count, select, insert and update
 * calls plus countUsed, which takes a whole entity and returns a boxed Integer rather than an int.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.MPassbook;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MPassbookDao {
    int countByExample(MPassbook example);

    List<MPassbook> selectByExample(MPassbook example);

    MPassbook selectByPrimaryKey(Integer id);

    int insert(MPassbook record);

    int insertSelective(MPassbook record);

    int updateByPrimaryKeySelective(MPassbook record);

    int updateByPrimaryKey(MPassbook record);
    /**
     * 获取某个存折已兑换的记录
     * @param record
     * @return
     */
    Integer countUsed(MPassbook record);
}

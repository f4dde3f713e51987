/*
 * MyBatis mapper for TcLuckDrawRecord records keyed by Integer id, plus a single-row lookup driven
 * by a filter record.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcLuckDrawRecord;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcLuckDrawRecordDao {
    int countByExample(TcLuckDrawRecord example);

    List<TcLuckDrawRecord> selectByExample(TcLuckDrawRecord example);

    TcLuckDrawRecord selectByPrimaryKey(Integer id);

    int insert(TcLuckDrawRecord record);

    int insertSelective(TcLuckDrawRecord record);

    int updateByPrimaryKeySelective(TcLuckDrawRecord record);

    int updateByPrimaryKey(TcLuckDrawRecord record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcLuckDrawRecord example);

    /**
     * Returns null when nothing matches, and throws if the statement returns several rows.
     */
    TcLuckDrawRecord findWin(TcLuckDrawRecord example);
}

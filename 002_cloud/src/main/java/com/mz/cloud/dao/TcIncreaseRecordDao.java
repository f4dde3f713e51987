/*
 * MyBatis mapper for TcIncreaseRecord records keyed by Integer id, with example-based count,
 * select and delete.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.TcIncreaseRecord;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TcIncreaseRecordDao {
    int countByExample(TcIncreaseRecord example);

    List<TcIncreaseRecord> selectByExample(TcIncreaseRecord example);

    /**
     * MyBatis returns null when no row matches.
     */
    TcIncreaseRecord selectByPrimaryKey(Integer id);

    int insert(TcIncreaseRecord record);

    int insertSelective(TcIncreaseRecord record);

    int updateByPrimaryKeySelective(TcIncreaseRecord record);

    int updateByPrimaryKey(TcIncreaseRecord record);

    int deleteByPrimaryKey(Integer id);

    int deleteByExample(TcIncreaseRecord example);
}

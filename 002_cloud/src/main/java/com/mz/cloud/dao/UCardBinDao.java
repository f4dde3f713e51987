/*
 * MyBatis mapper for UCardBin rows keyed by an Integer id, plus a lookup by a card-number prefix
 * string.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.UCardBin;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UCardBinDao {
    int countByExample(UCardBin example);

    List<UCardBin> selectByExample(UCardBin example);

    UCardBin selectByPrimaryKey(Integer id);

    int insert(UCardBin record);

    int insertSelective(UCardBin record);

    int updateByPrimaryKeySelective(UCardBin record);

    int updateByPrimaryKey(UCardBin record);

    /**
     * Returns null when nothing matches and throws if several rows do.
     */
    UCardBin selectByBin(String carNoBin);
}

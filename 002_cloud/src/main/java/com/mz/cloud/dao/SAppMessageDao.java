/*
 * MyBatis mapper for SAppMessage rows keyed by Integer id, with count, select, insert, update and
 * delete calls plus two extras. selectByMsgUuid binds its argument by the @Param name msgUuid.
 * updateReadAll takes a whole entity and returns the int affected row count.
 */
package com.mz.cloud.dao;

import com.mz.cloud.entity.SAppMessage;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SAppMessageDao {
	int countByExample(SAppMessage example);

	List<SAppMessage> selectByExample(SAppMessage example);

	SAppMessage selectByPrimaryKey(Integer id);

	int insert(SAppMessage record);

	int insertSelective(SAppMessage record);

	int updateByPrimaryKeySelective(SAppMessage record);

	int updateByPrimaryKey(SAppMessage record);

	int deleteByPrimaryKey(Integer id);

	int deleteByExample(SAppMessage example);

	/**
	 * 通过msgUuid获取
	 * 
	 * @param msgUuid
	 * @return
	 */
	SAppMessage selectByMsgUuid(@Param("msgUuid") String msgUuid);

	/**
	 * 更新单条，更新全部
	 * 
	 * @param record
	 * @return
	 */
	int updateReadAll(SAppMessage record);

}

/*
 * Declares the query and write operations for user upgrade (grade) records. It adds two lookups:
 * one by user id and one for the default registration rule.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UGrade;

import java.util.List;

/**
 * 用户升级信息Service接口
 */
public interface UGradeService {
	/**
	 * The bean acts as filter and also receives the paging offset and size.
	 */
	Pagination getPage(UGrade bean, int pageNo, int pageSize);

	List<UGrade> getList(UGrade bean, Integer first, Integer count);

	int count(UGrade bean);

	UGrade findById(Integer id);

	UGrade save(UGrade bean);

	UGrade saveSelective(UGrade bean);

	UGrade update(UGrade bean);

	UGrade updateSelective(UGrade bean);
	
	/**
	 * 查询用户对应的升级信息
	 * 
	 * @param userId
	 * @return
	 */
	UGrade findByUserId(String userId);

	/**
	 * 查询默认注册升级规则
	 * 
	 * @return
	 */
	UGrade findByRegDef();
}

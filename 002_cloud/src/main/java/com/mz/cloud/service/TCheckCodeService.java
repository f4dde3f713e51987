/*
 * Contract for check codes keyed by a String id, which the implementation treats as the mobile
 * number. Generic CRUD and paging sit alongside validate and disabled, which handle the code's
 * lifecycle.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TCheckCode;

import java.util.List;

public interface TCheckCodeService {

	Pagination getPage(TCheckCode bean, int pageNo, int pageSize);

	List<TCheckCode> getList(TCheckCode bean, Integer first, Integer count);

	int count(TCheckCode bean);

	TCheckCode findById(String id);

	TCheckCode save(TCheckCode bean);

	TCheckCode saveSelective(TCheckCode bean);

	TCheckCode update(TCheckCode bean);

	TCheckCode updateSelective(TCheckCode bean);

	TCheckCode deleteById(String id);

	/**
	 * Returns one entry per id, in the same order as the input.
	 */
	TCheckCode[] deleteByIds(String[] ids);

	/**
	 * 验证验证码
	 * @param mobile
	 * @param checkCode
	 * @return
	 */
	boolean validate(String mobile, String checkCode);

	/**
	 * 禁用验证码
	 * @param mobile
	 */
	void disabled(String mobile);

}

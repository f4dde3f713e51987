/*
 * Contract for MPassbookCode records: example-based paging, ranged lists and counts, lookup by id
 * or by code string, and full or selective inserts and updates; it declares no delete operations.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.MPassbookCode;

import java.util.List;

public interface MPassbookCodeService {

	public Pagination getPage(MPassbookCode bean, int pageNo, int pageSize);

	public List<MPassbookCode> getList(MPassbookCode bean,Integer first, Integer count);
	
	public int count(MPassbookCode t);

	public MPassbookCode findById(Integer id);

	public MPassbookCode save(MPassbookCode bean);
	
	public MPassbookCode saveSelective(MPassbookCode bean);

	public MPassbookCode update(MPassbookCode bean);
	
	public MPassbookCode updateSelective(MPassbookCode bean);
	
	public MPassbookCode findByCode(String code);
}

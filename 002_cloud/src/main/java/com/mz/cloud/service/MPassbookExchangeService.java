/*
 * Contract for MPassbookExchange persistence: paging, ranged lists and counts filtered by an
 * example bean, lookup by id, full and selective inserts and updates, and deletion of one or
 * several ids.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.MPassbookExchange;

import java.util.List;

public interface MPassbookExchangeService {

	public Pagination getPage(MPassbookExchange bean, int pageNo, int pageSize);

	public List<MPassbookExchange> getList(MPassbookExchange bean,Integer first, Integer count);
	
	public int count(MPassbookExchange t);

	public MPassbookExchange findById(Integer id);

	public MPassbookExchange save(MPassbookExchange bean);
	
	public MPassbookExchange saveSelective(MPassbookExchange bean);

	public MPassbookExchange update(MPassbookExchange bean);
	
	public MPassbookExchange updateSelective(MPassbookExchange bean);

	public MPassbookExchange deleteById(Integer id);

	/**
	 * In the implementation, the returned array is index-aligned with ids, one entry per id.
	 */
	public MPassbookExchange[] deleteByIds(Integer[] ids);

}

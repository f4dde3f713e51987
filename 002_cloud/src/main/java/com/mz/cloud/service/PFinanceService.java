/*
 * Declares paging, counting, lookup, insert, update and delete operations for PFinance rows. Each
 * delete returns the rows it removed.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PFinance;

import java.util.List;

public interface PFinanceService {
	public Pagination getPage(PFinance bean, int pageNo, int pageSize);

	public List<PFinance> getList(PFinance bean, Integer first, Integer count);

	public int count(PFinance bean);

	public PFinance findById(Integer id);

	public PFinance save(PFinance bean);

	public PFinance saveSelective(PFinance bean);

	public PFinance update(PFinance bean);

	public PFinance updateSelective(PFinance bean);

	public PFinance deleteById(Integer id);

	/**
	 * The result array lines up with ids, one entry per id.
	 */
	public PFinance[] deleteByIds(Integer[] ids);
}

/*
 * Declares paging, counting, lookup, insert, update and delete operations for PBorrower rows. The
 * delete methods return the rows they removed.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PBorrower;

import java.util.List;

public interface PBorrowerService {
	public Pagination getPage(PBorrower bean, int pageNo, int pageSize);

	public List<PBorrower> getList(PBorrower bean, Integer first, Integer count);

	public int count(PBorrower bean);

	public PBorrower findById(Integer id);

	public PBorrower save(PBorrower bean);

	public PBorrower saveSelective(PBorrower bean);

    PBorrower update(PBorrower bean);

    PBorrower updateSelective(PBorrower bean);

	public PBorrower deleteById(Integer id);

	/**
	 * Returns one entry per id, in the same order as the ids.
	 */
	public PBorrower[] deleteByIds(Integer[] ids);
}

/*
 * Declares paging, counting, lookup, insert, update and delete operations for PGuar rows.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PGuar;

import java.util.List;

public interface PGuarService {
	public Pagination getPage(PGuar bean, int pageNo, int pageSize);

	public List<PGuar> getList(PGuar bean, Integer first, Integer count);

	public int count(PGuar bean);

	public PGuar findById(Integer id);

	public PGuar save(PGuar bean);

	public PGuar saveSelective(PGuar bean);

    PGuar update(PGuar bean);

    PGuar updateSelective(PGuar bean);

	public PGuar deleteById(Integer id);

	/**
	 * Deletes each id and returns the removed rows, one per id, in input order.
	 */
	public PGuar[] deleteByIds(Integer[] ids);
}

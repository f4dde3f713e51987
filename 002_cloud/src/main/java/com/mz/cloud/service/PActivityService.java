/*
 * Declares the paging, counting, lookup, insert and update operations for PActivity rows, plus an
 * unpaged lookup by product id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PActivity;

import java.util.List;

public interface PActivityService {
	public Pagination getPage(PActivity bean, int pageNo, int pageSize);

	public List<PActivity> getList(PActivity bean, Integer first, Integer count);

	public int count(PActivity bean);

	public PActivity findById(Integer id);

	public PActivity save(PActivity bean);

	public PActivity saveSelective(PActivity bean);

    PActivity update(PActivity bean);

    PActivity updateSelective(PActivity bean);

    /**
     * Returns every PActivity linked to the given product id, with no paging.
     */
    List<PActivity> getListByProductId(Integer productId);
}

/*
 * Contract for card bin records: paging, counting, lookup by integer id, full or selective insert
 * and update, and findByBin, which looks a record up by its bin string.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UCardBin;

import java.util.List;

public interface UCardBinService {

	public abstract Pagination getPage(UCardBin bean, int pageNo, int pageSize);

	public abstract List<UCardBin> getList(UCardBin bean, Integer first, Integer count);

	public abstract int count(UCardBin bean);

	public abstract UCardBin findById(Integer id);

	public abstract UCardBin save(UCardBin bean);

	public abstract UCardBin saveSelective(UCardBin bean);

	public abstract UCardBin update(UCardBin bean);

	public abstract UCardBin updateSelective(UCardBin bean);

	public abstract UCardBin findByBin(String bin);
}

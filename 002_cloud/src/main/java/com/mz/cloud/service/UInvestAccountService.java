/*
 * Declares paging, counting, lookup, write and delete operations for investor account records
 * keyed by String ids. Batch delete returns one entry per id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UInvestAccount;

import java.util.List;

/**
 * UInvestAccountService接口
 */
public interface UInvestAccountService {

	Pagination getPage(UInvestAccount bean, int pageNo, int pageSize);

	List<UInvestAccount> getList(UInvestAccount bean, Integer first, Integer count);

	int count(UInvestAccount bean);

	UInvestAccount findById(String id);

	UInvestAccount save(UInvestAccount bean);

	UInvestAccount saveSelective(UInvestAccount bean);

	UInvestAccount update(UInvestAccount bean);

	UInvestAccount updateSelective(UInvestAccount bean);

	/**
	 * Returns the record as it was looked up before deletion.
	 */
	UInvestAccount deleteById(String id);

	UInvestAccount[] deleteByIds(String[] ids);
}

/*
 * Declares paging, counting, lookup, write and delete operations for investment detail records
 * keyed by String ids. Batch delete returns one entry per id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UInvestDetails;

import java.util.List;

/**
 * UInvestDetailsService接口
 */
public interface UInvestDetailsService {

	Pagination getPage(UInvestDetails bean, int pageNo, int pageSize);

	List<UInvestDetails> getList(UInvestDetails bean, Integer first, Integer count);

	int count(UInvestDetails bean);

	UInvestDetails findById(String id);

	UInvestDetails save(UInvestDetails bean);

	UInvestDetails saveSelective(UInvestDetails bean);

	UInvestDetails update(UInvestDetails bean);

	UInvestDetails updateSelective(UInvestDetails bean);

	/**
	 * Returns the record that was read just before the row is deleted.
	 */
	UInvestDetails deleteById(String id);

	UInvestDetails[] deleteByIds(String[] ids);
}

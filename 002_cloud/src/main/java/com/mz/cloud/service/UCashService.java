/*
 * Contract for cash records: paging, counting, lookup by integer id and full or selective insert
 * and update. getCashCount and validateCashCount take a paySn and return a count and a boolean
 * check, and cashConfirm takes a cash record together with an AAccount.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.UCash;

import java.util.List;

public interface UCashService {

	public abstract Pagination getPage(UCash bean, int pageNo, int pageSize);

	public abstract List<UCash> getList(UCash bean, Integer first, Integer count);

	public abstract int count(UCash bean);

	public abstract UCash findById(Integer id);

	public abstract UCash save(UCash bean);

	public abstract UCash saveSelective(UCash bean);

	public abstract UCash update(UCash bean);

	public abstract UCash updateSelective(UCash bean);

	public abstract int getCashCount(String paySn);
	
	public abstract boolean validateCashCount(String paySn);
	
	public abstract UCash cashConfirm(UCash bean, AAccount account);
}

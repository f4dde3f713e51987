/*
 * Service contract for UUserHoldAccount records keyed by String id. It covers paging, listing and
 * counting by an example bean, full or selective insert and update, and deletion of one id or
 * several, with each delete returning the removed records.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UUserHoldAccount;

import java.util.List;

public interface UUserHoldAccountService {

	public Pagination getPage(UUserHoldAccount bean, int pageNo, int pageSize);

	public List<UUserHoldAccount> getList(UUserHoldAccount bean, Integer first, Integer count);

	public int count(UUserHoldAccount bean);

	public UUserHoldAccount findById(String id);

	public UUserHoldAccount save(UUserHoldAccount bean);

	public UUserHoldAccount saveSelective(UUserHoldAccount bean);

	public UUserHoldAccount update(UUserHoldAccount bean);

	public UUserHoldAccount updateSelective(UUserHoldAccount bean);

	public UUserHoldAccount deleteById(String id);

	public UUserHoldAccount[] deleteByIds(String[] ids);
}

/*
 * Declares operations on account records: paged and windowed queries, counting, full and selective
 * insert and update, lookup by user id, and an update of the total count.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcTwelveAccount;

import java.util.List;

public interface TcTwelveAccountService {

	public Pagination getPage(TcTwelveAccount bean, int pageNo, int pageSize);

	public List<TcTwelveAccount> getList(TcTwelveAccount bean, Integer first, Integer count);

	public int count(TcTwelveAccount bean);

	public TcTwelveAccount save(TcTwelveAccount bean);

	public TcTwelveAccount saveSelective(TcTwelveAccount bean);

	public TcTwelveAccount update(TcTwelveAccount bean);

	public TcTwelveAccount updateSelective(TcTwelveAccount bean);
	/**
	 * No findById is declared here; records are fetched by user id instead.
	 */
	public TcTwelveAccount selectByUserId(String userId);

	public void updateTotalCount(TcTwelveAccount tcTwelveAccountUpdate);

}

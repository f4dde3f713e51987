/*
 * Declares account operations: the usual paged, listed, counted and key lookups with full and
 * selective writes. It adds a guessing call that takes an account id, match id, supportEm value
 * and integral amount and returns the account. Two more calls, for register and pay balls, each
 * take an account id and a type.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcWorldcupAccount;

import java.util.List;

public interface TcWorldcupAccountService {

	public Pagination getPage(TcWorldcupAccount bean, int pageNo, int pageSize);

	public List<TcWorldcupAccount> getList(TcWorldcupAccount bean, Integer first, Integer count);

	public int count(TcWorldcupAccount bean);

	public TcWorldcupAccount findById(String id);

	public TcWorldcupAccount save(TcWorldcupAccount bean);

	public TcWorldcupAccount saveSelective(TcWorldcupAccount bean);

	public TcWorldcupAccount update(TcWorldcupAccount bean);

	public TcWorldcupAccount updateSelective(TcWorldcupAccount bean);

	/**
	 * The returned account is the result of the guess.
	 */
	public TcWorldcupAccount guessing(String accountId, String matchId, Integer supportEm, Integer integral);

	public void addRegisterBall(String  accountId, Integer type);

	public void addPayBall(String accountId,Integer type);


}

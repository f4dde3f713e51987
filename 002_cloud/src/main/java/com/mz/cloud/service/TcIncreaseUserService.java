/*
 * Service contract for TcIncreaseUser rows. Unlike the TcIncreaseUser2 contract, its lookups and
 * deletes are keyed by a String user id. It also declares a self-service interest raise for a list
 * of rate configs.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseUser;

import java.util.List;

public interface TcIncreaseUserService {

	public Pagination getPage(TcIncreaseUser bean, int pageNo, int pageSize);
	public List<TcIncreaseUser> getList(TcIncreaseUser bean, Integer first, Integer count);
	public int count(TcIncreaseUser bean);
	/**
	 * Keyed by user id, so there is one row per user here, with no join count.
	 */
	public TcIncreaseUser findById(String userId);
	public TcIncreaseUser save(TcIncreaseUser bean);
	public TcIncreaseUser saveSelective(TcIncreaseUser bean);
	public TcIncreaseUser update(TcIncreaseUser bean);
	public TcIncreaseUser updateSelective(TcIncreaseUser bean);
	public TcIncreaseUser deleteById(String userId);
	public TcIncreaseUser[] deleteByIds(String[] userIds);
	public TcIncreaseUser raiseInterestByOneself(String userId,List<TcIncreaseRateConfig> list) throws Exception;
}

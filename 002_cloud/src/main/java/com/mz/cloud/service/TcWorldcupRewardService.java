/*
 * Contract for reward records: paged and ranged queries by example, counting, lookup by string
 * key, full and selective insert or update, and single or batch delete.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcWorldcupReward;

import java.util.List;

public interface TcWorldcupRewardService {
	public Pagination getPage(TcWorldcupReward bean, int pageNo, int pageSize);

	public List<TcWorldcupReward> getList(TcWorldcupReward bean, Integer first, Integer count);
	
	public int count(TcWorldcupReward bean);

	public TcWorldcupReward findById(String id);

	public TcWorldcupReward save(TcWorldcupReward bean);

	public TcWorldcupReward saveSelective(TcWorldcupReward bean);

	public TcWorldcupReward update(TcWorldcupReward bean);

	public TcWorldcupReward updateSelective(TcWorldcupReward bean);

	public TcWorldcupReward deleteById(String id);

	/**
	 * The implementation returns the removed entities in the same order as ids.
	 */
	public TcWorldcupReward[] deleteByIds(String[] ids);
}

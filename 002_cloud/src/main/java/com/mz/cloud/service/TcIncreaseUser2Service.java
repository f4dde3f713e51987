/*
 * Service contract for TcIncreaseUser2 rows. It offers the usual paging and CRUD, keyed by an
 * Integer id. It adds a self-service interest raise and lookups by topic, user and join count.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseUser2;

import java.util.List;

public interface TcIncreaseUser2Service {

	public Pagination getPage(TcIncreaseUser2 bean, int pageNo, int pageSize);
	public List<TcIncreaseUser2> getList(TcIncreaseUser2 bean, Integer first, Integer count);
	public int count(TcIncreaseUser2 bean);
	public TcIncreaseUser2 findById(Integer id);
	public TcIncreaseUser2 save(TcIncreaseUser2 bean);
	public TcIncreaseUser2 saveSelective(TcIncreaseUser2 bean);
	public TcIncreaseUser2 update(TcIncreaseUser2 bean);
	public TcIncreaseUser2 updateSelective(TcIncreaseUser2 bean);
	public TcIncreaseUser2 deleteById(Integer id);
	public TcIncreaseUser2[] deleteByIds(Integer[] ids);
	/**
	 * Returns null when the user has no account; list must hold at least one config, whose first
	 * entry fixes the topic.
	 */
	public TcIncreaseUser2 raiseInterestByOneself(String userId,List<TcIncreaseRateConfig> list) throws Exception;
	public TcIncreaseUser2 findByUserIdAndCount(Integer topicId, String userId, Integer joinCount);
	/**
	 * Returns whatever the DAO's getLimit1 selects for the example bean.
	 */
	public TcIncreaseUser2 getLimit1(TcIncreaseUser2 selectTcIncreaseUser);
}

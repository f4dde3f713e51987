/*
 * Declares operations on account-flow records: paged and windowed queries, counting, lookup by
 * string id, full and selective insert and update, and single or batch deletes that return the
 * removed records.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcWorldcupAccountFlow;

import java.util.List;

public interface TcWorldcupAccountFlowService {

	public Pagination getPage(TcWorldcupAccountFlow bean, int pageNo, int pageSize);

	public List<TcWorldcupAccountFlow> getList(TcWorldcupAccountFlow bean, Integer first, Integer count);

	public int count(TcWorldcupAccountFlow bean);

	public TcWorldcupAccountFlow findById(String id);

	public TcWorldcupAccountFlow save(TcWorldcupAccountFlow bean);

	public TcWorldcupAccountFlow saveSelective(TcWorldcupAccountFlow bean);

	public TcWorldcupAccountFlow update(TcWorldcupAccountFlow bean);

	public TcWorldcupAccountFlow updateSelective(TcWorldcupAccountFlow bean);

	public TcWorldcupAccountFlow deleteById(String id);

	public TcWorldcupAccountFlow[] deleteByIds(String[] ids);
}

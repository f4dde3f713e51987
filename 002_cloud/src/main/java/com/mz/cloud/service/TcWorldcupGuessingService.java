/*
 * Declares the operations on guessing records, keyed by String id: paged and offset queries,
 * counts, insert and update in full or selective form, and a list of one user's guessing records.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcWorldcupGuessing;

import java.util.List;

public interface TcWorldcupGuessingService{
	public Pagination getPage(TcWorldcupGuessing bean, int pageNo, int pageSize);
	public List<TcWorldcupGuessing> getList(TcWorldcupGuessing bean, Integer first, Integer count);
	public int count(TcWorldcupGuessing bean);
	public TcWorldcupGuessing findById(String id);
	public TcWorldcupGuessing save(TcWorldcupGuessing bean);
	public TcWorldcupGuessing saveSelective(TcWorldcupGuessing bean);
	public TcWorldcupGuessing update(TcWorldcupGuessing bean);
	public TcWorldcupGuessing updateSelective(TcWorldcupGuessing bean);
	public List<TcWorldcupGuessing> getListByUserId(String userId);
}

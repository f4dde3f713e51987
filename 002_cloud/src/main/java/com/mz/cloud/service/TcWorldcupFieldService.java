/*
 * Declares the data operations on World Cup field records: paged and offset queries, counts,
 * lookup by string id, full and selective insert and update, and a query for the current day's
 * fields.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcWorldcupField;

import java.util.List;

public interface TcWorldcupFieldService{
	public Pagination getPage(TcWorldcupField bean, int pageNo, int pageSize);
	public List<TcWorldcupField> getList(TcWorldcupField bean, Integer first, Integer count);
	public int count(TcWorldcupField bean);
	public TcWorldcupField findById(String id);
	public TcWorldcupField save(TcWorldcupField bean);
	public TcWorldcupField saveSelective(TcWorldcupField bean);
	public TcWorldcupField update(TcWorldcupField bean);
	public TcWorldcupField updateSelective(TcWorldcupField bean);
	public List<TcWorldcupField> getListByCurrentDay();
}

/*
 * Declares the operations on guessing detail records, keyed by Integer id: queries, counts, insert
 * and update in full or selective form, and deletes that return the records they removed.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcWorldcupGuessingDetail;

import java.util.List;

public interface TcWorldcupGuessingDetailService{
	public Pagination getPage(TcWorldcupGuessingDetail bean, int pageNo, int pageSize);
	public List<TcWorldcupGuessingDetail> getList(TcWorldcupGuessingDetail bean, Integer first, Integer count);
	public int count(TcWorldcupGuessingDetail bean);
	public TcWorldcupGuessingDetail findById(Integer id);
	public TcWorldcupGuessingDetail save(TcWorldcupGuessingDetail bean);
	public TcWorldcupGuessingDetail saveSelective(TcWorldcupGuessingDetail bean);
	public TcWorldcupGuessingDetail update(TcWorldcupGuessingDetail bean);
	public TcWorldcupGuessingDetail updateSelective(TcWorldcupGuessingDetail bean);
	public TcWorldcupGuessingDetail deleteById(Integer id);
	public TcWorldcupGuessingDetail[] deleteByIds(Integer[] ids);
}

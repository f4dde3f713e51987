/*
 * Implements the flow service by delegating to its DAO under Spring transactions, with reads
 * marked read-only. Paging counts matches before selecting and, when any exist, passes the page
 * offset and size through the example bean. Deletes fetch each record before removing it, so the
 * caller gets back what was deleted.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcWorldcupAccountFlowDao;
import com.mz.cloud.entity.TcWorldcupAccountFlow;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcWorldcupAccountFlowServiceImpl  implements TcWorldcupAccountFlowService {

	@Autowired
	private TcWorldcupAccountFlowDao dao;

	@Transactional(readOnly = true)
	public Pagination getPage(TcWorldcupAccountFlow bean, int pageNo, int pageSize) {

		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcWorldcupAccountFlow> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<TcWorldcupAccountFlow> getList(TcWorldcupAccountFlow bean, Integer first, Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
		
	@Transactional(readOnly = true)
	public int count(TcWorldcupAccountFlow bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public TcWorldcupAccountFlow findById(String id) {
		TcWorldcupAccountFlow entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	public TcWorldcupAccountFlow save(TcWorldcupAccountFlow bean) {
		dao.insert(bean);
		return bean;
	}
	
	public TcWorldcupAccountFlow saveSelective(TcWorldcupAccountFlow bean) {
		dao.insertSelective(bean);
		return bean;
	}
	public TcWorldcupAccountFlow update(TcWorldcupAccountFlow bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public TcWorldcupAccountFlow updateSelective(TcWorldcupAccountFlow bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public TcWorldcupAccountFlow deleteById(String id) {
		// Reading before deleting is what lets the method return the removed row. The result is
		// whatever findById returned, which is null when no row matched.
		TcWorldcupAccountFlow bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public TcWorldcupAccountFlow[] deleteByIds(String[] ids) {
		// The result array is index-aligned with ids, and an empty ids array yields an empty
		// result. The inner deleteById calls join this method's transaction, so a runtime
		// exception rolls back every delete made so far.
		TcWorldcupAccountFlow[] beans = new TcWorldcupAccountFlow[ids.length];
		int i=0,len=ids.length;
		for(;i<len;i++){
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

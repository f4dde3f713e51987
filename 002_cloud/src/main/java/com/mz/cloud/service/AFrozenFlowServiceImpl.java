/*
 * Reads, writes and deletes frozen flow records through AFrozenFlowDao. Lookups are paged by
 * counting first and then selecting one page; deletes load each record before removing it so
 * callers get back what was deleted.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.AFrozenFlowDao;
import com.mz.cloud.entity.AFrozenFlow;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AFrozenFlowServiceImpl implements AFrozenFlowService {
	
	@Autowired
	private AFrozenFlowDao dao;
	
	@Transactional(readOnly=true)
	public Pagination getPage(AFrozenFlow bean, int pageNo, int pageSize) {
		// A count below one returns an empty list without running the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<AFrozenFlow>());
			return pagination;
		}
		// Paging fields are written onto the caller's bean; no sort order is set.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<AFrozenFlow> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Transactional(readOnly=true)
	public List<AFrozenFlow> getList(AFrozenFlow bean,Integer first,Integer count){
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(AFrozenFlow bean){
		return dao.countByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public AFrozenFlow findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	public AFrozenFlow save(AFrozenFlow bean) {
		dao.insert(bean);
		return bean;
	}
	
	public AFrozenFlow saveSelective(AFrozenFlow bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	public AFrozenFlow update(AFrozenFlow bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	public AFrozenFlow updateSelective(AFrozenFlow bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
	/**
	 * Returns the record as found before deletion, or whatever findById gives when the id has no
	 * row.
	 */
	public AFrozenFlow deleteById(String id){
		AFrozenFlow bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	/**
	 * All deletes share the class-level transaction, so a runtime failure partway rolls back the
	 * earlier ones; an empty array returns an empty array and a null array throws.
	 */
	public AFrozenFlow[] deleteByIds(String[] ids){
		AFrozenFlow[] beans = new AFrozenFlow[ids.length];
		int len = ids.length;
		for(int i=0;i<len;i++){
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

/*
 * Runs example-based paging and String-keyed CRUD for TcTask rows, delegating every call to
 * TcTaskDao. The class-level Spring transaction covers writes, and queries run read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcTaskDao;
import com.mz.cloud.entity.TcTask;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcTaskServiceImpl implements TcTaskService{
	@Autowired
	private TcTaskDao dao;
	
	@Override
	@Transactional(readOnly=true)
	public Pagination getPage(TcTask bean, int pageNo, int pageSize) {
		// Counting before selecting lets an empty result skip the page query. A non-empty result
		// writes the computed offset and page size into the caller's example bean.
		int totalCount = dao.countByExample(bean);
		Pagination pagination=new Pagination(pageNo,pageSize,totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcTask> list=dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Override
	@Transactional(readOnly=true)
	public List<TcTask> getList(TcTask bean, Integer first, Integer count) {
		// first and count are only applied when a bean is given; a null bean goes to the DAO as
		// is.
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public int count(TcTask bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public TcTask findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public TcTask save(TcTask bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public TcTask saveSelective(TcTask bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public TcTask update(TcTask bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public TcTask updateSelective(TcTask bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TcTask deleteById(String id) {
		// Reading the row before deleting it lets the method return what was removed.
		TcTask bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TcTask[] deleteByIds(String[] ids) {
		// Results follow the order of ids, and all deletions share one transaction.
		TcTask[] beans = new TcTask[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

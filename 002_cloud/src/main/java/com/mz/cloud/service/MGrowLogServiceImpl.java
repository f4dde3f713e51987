/*
 * Spring service implementing MGrowLogService by delegating to MGrowLogDao. Reads run in read-only
 * transactions, and writes run in the class-level read-write one. getPage counts the matches for
 * the example bean and builds a Pagination. It then stores that Pagination's offset and page size
 * on the same bean before selecting the page.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.MGrowLogDao;
import com.mz.cloud.entity.MGrowLog;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MGrowLogServiceImpl implements MGrowLogService {

	@Autowired
	private MGrowLogDao dao;

	@Transactional(readOnly = true)
	public Pagination getPage(MGrowLog bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<MGrowLog>());
			return pagination;
		}
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		// When totalCount is positive but bean is null, this select gets no window, so the page
		// list is whatever the DAO returns for a null example.
		List<MGrowLog> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<MGrowLog> getList(MGrowLog bean,Integer first, Integer count) {
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(MGrowLog t) {
		return dao.countByExample(t);
	}
	
	@Transactional(readOnly = true)
	public MGrowLog findById(Integer id) {
		MGrowLog entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	/**
	 * Save and update return the same instance they received. The DAO call's result is not
	 * checked.
	 */
	public MGrowLog save(MGrowLog bean) {
		dao.insert(bean);
		return bean;
	}
	
	public MGrowLog saveSelective(MGrowLog bean){
		dao.insertSelective(bean);
		return bean;
	}

	public MGrowLog update(MGrowLog bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public MGrowLog updateSelective(MGrowLog bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
	
	public MGrowLog deleteById(Integer id) {
		MGrowLog bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	/**
	 * Array slots line up with ids by index. An empty ids array yields an empty array without
	 * touching the DAO, while a null one fails at ids.length.
	 */
	public MGrowLog[] deleteByIds(Integer[] ids) {
		MGrowLog[] beans = new MGrowLog[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

}

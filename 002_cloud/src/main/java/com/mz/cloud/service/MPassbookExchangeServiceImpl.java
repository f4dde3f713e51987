/*
 * Spring service implementing MPassbookExchangeService on top of MPassbookExchangeDao. Read
 * methods run read-only, while saves, updates and deletes run in the class-level transaction.
 * getPage runs a count and then a select with the same example bean. In between, it writes the
 * Pagination's first result and page size into that bean.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.MPassbookExchangeDao;
import com.mz.cloud.entity.MPassbookExchange;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MPassbookExchangeServiceImpl implements MPassbookExchangeService {

	@Autowired
	private MPassbookExchangeDao dao;

	@Transactional(readOnly = true)
	public Pagination getPage(MPassbookExchange bean, int pageNo, int pageSize) {
		// totalCount drives both the Pagination and the early exit: below 1, the page gets a fresh
		// empty list and no select runs.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<MPassbookExchange>());
			return pagination;
		}
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<MPassbookExchange> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<MPassbookExchange> getList(MPassbookExchange bean,Integer first, Integer count) {
		// Unlike getPage, this takes first and count exactly as given, including null, and sets
		// them on the caller's bean.
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(MPassbookExchange t) {
		return dao.countByExample(t);
	}
	
	@Transactional(readOnly = true)
	public MPassbookExchange findById(Integer id) {
		MPassbookExchange entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	public MPassbookExchange save(MPassbookExchange bean) {
		dao.insert(bean);
		return bean;
	}
	
	public MPassbookExchange saveSelective(MPassbookExchange bean){
		dao.insertSelective(bean);
		return bean;
	}

	public MPassbookExchange update(MPassbookExchange bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public MPassbookExchange updateSelective(MPassbookExchange bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
	
	public MPassbookExchange deleteById(Integer id) {
		// The lookup happens before the delete, and the DAO delete's own result is ignored, so the
		// returned value comes from this lookup alone.
		MPassbookExchange bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public MPassbookExchange[] deleteByIds(Integer[] ids) {
		MPassbookExchange[] beans = new MPassbookExchange[ids.length];
		int len = ids.length;
		// An unchecked exception on any id rolls back the deletes already done in this call, since
		// deleteById runs within this method's transaction.
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

}

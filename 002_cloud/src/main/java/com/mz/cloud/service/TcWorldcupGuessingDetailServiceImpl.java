/*
 * Implements the guessing detail service over TcWorldcupGuessingDetailDao. Queries and writes are
 * passed straight through. getPage counts before fetching a page. Deletes read each record before
 * removing it, so the caller gets back what was deleted.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcWorldcupGuessingDetailDao;
import com.mz.cloud.entity.TcWorldcupGuessingDetail;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcWorldcupGuessingDetailServiceImpl implements TcWorldcupGuessingDetailService {
	
	@Autowired
	private TcWorldcupGuessingDetailDao dao;

	
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcWorldcupGuessingDetail bean, int pageNo, int pageSize) {
		// A zero count returns an empty list without running the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1) {
			pagination.setList(new ArrayList<TcWorldcupGuessingDetail>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcWorldcupGuessingDetail> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<TcWorldcupGuessingDetail> getList(TcWorldcupGuessingDetail bean, Integer first, Integer count) {
		// The offset and count are set on the caller's bean, and a null bean is passed through
		// unchanged.
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	
	@Override
	@Transactional(readOnly=true)
	public int count(TcWorldcupGuessingDetail bean){
		return dao.countByExample(bean);
	}
	
	@Override
	@Transactional(readOnly = true)
	public TcWorldcupGuessingDetail findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}
	
	@Override
	public TcWorldcupGuessingDetail save(TcWorldcupGuessingDetail bean) {
		dao.insert(bean);
		return bean;
	}
	@Override
	public TcWorldcupGuessingDetail saveSelective(TcWorldcupGuessingDetail bean) {
		dao.insertSelective(bean);
		return bean;
	}
	@Override
	public TcWorldcupGuessingDetail update(TcWorldcupGuessingDetail bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	@Override
	public TcWorldcupGuessingDetail updateSelective(TcWorldcupGuessingDetail bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
	
	@Override
	public TcWorldcupGuessingDetail deleteById(Integer id) {
		// The record is read before the delete so it can be returned. The result is whatever
		// findById gave for that id.
		TcWorldcupGuessingDetail bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TcWorldcupGuessingDetail[] deleteByIds(Integer[] ids) {
		// The result array has the same length and order as ids. ids must not be null, since its
		// length is read first.
		TcWorldcupGuessingDetail[] beans = new TcWorldcupGuessingDetail[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			// Every delete runs inside the one transaction opened for deleteByIds, so a runtime
			// exception part-way rolls back the earlier deletes.
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

}

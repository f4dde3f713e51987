/*
 * Runs example-based paging and String-keyed CRUD over TcRiceGlueBall rows by delegating each call
 * to TcRiceGlueBallDao. The class-level transaction wraps writes, and the query methods are marked
 * read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcRiceGlueBallDao;
import com.mz.cloud.entity.TcRiceGlueBall;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcRiceGlueBallServiceImpl implements TcRiceGlueBallService{
	@Autowired
	private TcRiceGlueBallDao dao;
	
	@Override
	@Transactional(readOnly=true)
	public Pagination getPage(TcRiceGlueBall bean, int pageNo, int pageSize) {
		// A zero count returns an empty page without a select. Otherwise the offset and page size
		// from Pagination are written into the caller's example bean before the query.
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
		List<TcRiceGlueBall> list=dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Override
	@Transactional(readOnly=true)
	public List<TcRiceGlueBall> getList(TcRiceGlueBall bean, Integer first, Integer count) {
		// A null bean reaches the DAO unchanged, and first and count are then not applied.
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public int count(TcRiceGlueBall bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public TcRiceGlueBall findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public TcRiceGlueBall save(TcRiceGlueBall bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public TcRiceGlueBall saveSelective(TcRiceGlueBall bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public TcRiceGlueBall update(TcRiceGlueBall bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public TcRiceGlueBall updateSelective(TcRiceGlueBall bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TcRiceGlueBall deleteById(String id) {
		// The row is looked up first so the deleted state can be returned to the caller.
		TcRiceGlueBall bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TcRiceGlueBall[] deleteByIds(String[] ids) {
		// Each id goes through deleteById in turn, and every deletion runs inside this call's
		// single transaction. A null array throws at once.
		TcRiceGlueBall[] beans = new TcRiceGlueBall[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

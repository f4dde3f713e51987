/*
 * Runs paged, example-based queries and primary-key CRUD for TcRankRule rows. Each call delegates
 * to TcRankRuleDao inside a Spring transaction that is read-only for the query methods.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcRankRuleDao;
import com.mz.cloud.entity.TcRankRule;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcRankRuleServiceImpl implements TcRankRuleService{
	@Autowired
	private TcRankRuleDao dao;
	
	@Override
	@Transactional(readOnly=true)
	public Pagination getPage(TcRankRule bean, int pageNo, int pageSize) {
		// Counting first lets an empty match return an empty list without a select. Otherwise the
		// example bean itself receives the page offset and size, so a caller reusing it will see
		// those values.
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
		List<TcRankRule> list=dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Override
	@Transactional(readOnly=true)
	public List<TcRankRule> getList(TcRankRule bean, Integer first, Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public int count(TcRankRule bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public TcRankRule findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public TcRankRule save(TcRankRule bean) {
		// save and update return the same instance they were given, after the DAO call.
		dao.insert(bean);
		return bean;
	}

	@Override
	public TcRankRule saveSelective(TcRankRule bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public TcRankRule update(TcRankRule bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public TcRankRule updateSelective(TcRankRule bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TcRankRule deleteById(Integer id) {
		// The row is fetched before deletion so it can be returned to the caller.
		TcRankRule bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TcRankRule[] deleteByIds(Integer[] ids) {
		// Deletes one id at a time through deleteById and keeps the results aligned with ids. A
		// null array throws before anything is deleted.
		TcRankRule[] beans = new TcRankRule[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

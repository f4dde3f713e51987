/*
 * Implements the field service by passing each call to TcWorldcupFieldDao. getPage counts first
 * and then fetches one page. getList writes the offset and size onto the example bean.
 * getListByCurrentDay selects fields for the current day.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.dao.TcWorldcupFieldDao;
import com.mz.cloud.entity.TcWorldcupField;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcWorldcupFieldServiceImpl implements TcWorldcupFieldService {
	
	@Autowired
	private TcWorldcupFieldDao dao;

	
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcWorldcupField bean, int pageNo, int pageSize) {
		// When the count is zero, an empty list is returned and no select is run.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1) {
			pagination.setList(new ArrayList<TcWorldcupField>());
			return pagination;
		}
		// A null bean reaches the DAO without any paging values set.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcWorldcupField> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<TcWorldcupField> getList(TcWorldcupField bean, Integer first, Integer count) {
		// The caller's bean is modified to carry the offset and count.
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	
	@Override
	@Transactional(readOnly=true)
	public int count(TcWorldcupField bean){
		return dao.countByExample(bean);
	}
	
	@Override
	@Transactional(readOnly = true)
	public TcWorldcupField findById(String id) {
		return dao.selectByPrimaryKey(id);
	}
	
	@Override
	public TcWorldcupField save(TcWorldcupField bean) {
		dao.insert(bean);
		return bean;
	}
	@Override
	public TcWorldcupField saveSelective(TcWorldcupField bean) {
		dao.insertSelective(bean);
		return bean;
	}
	@Override
	public TcWorldcupField update(TcWorldcupField bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	@Override
	public TcWorldcupField updateSelective(TcWorldcupField bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly = true)
	public List<TcWorldcupField> getListByCurrentDay() {
		// What counts as the current day is decided by DateUtils.getStartDate applied to now and
		// by selectByCurrentDay's handling of that value.
		Date currentDay = DateUtils.getStartDate(new Date());
		return dao.selectByCurrentDay(currentDay);
	}

}

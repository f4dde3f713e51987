/*
 * Implements UInvestDetailsService over UInvestDetailsDao. Read methods use read-only transactions
 * and writes use the class-level one. getPage counts first and selects only when rows exist,
 * passing the page window on the bean. deleteById reads and then deletes. deleteByIds loops over
 * deleteById and collects the results in id order.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UInvestDetailsDao;
import com.mz.cloud.entity.UInvestDetails;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UInvestDetailsServiceImpl implements UInvestDetailsService {

	@Autowired
	private UInvestDetailsDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UInvestDetails bean, int pageNo, int pageSize) {
		// When the total is zero the method returns an empty list and never calls the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UInvestDetails>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UInvestDetails> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UInvestDetails> getList(UInvestDetails bean, Integer first, Integer count) {
		// first and count are copied onto the bean only when it is non-null; a null bean selects
		// with no window.
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UInvestDetails bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UInvestDetails findById(String id) {
		UInvestDetails entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	@Override
	public UInvestDetails save(UInvestDetails bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UInvestDetails saveSelective(UInvestDetails bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UInvestDetails update(UInvestDetails bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UInvestDetails updateSelective(UInvestDetails bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public UInvestDetails deleteById(String id) {
		// Reading before deleting is what lets this method return the removed record.
		UInvestDetails bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public UInvestDetails[] deleteByIds(String[] ids) {
		// beans[i] corresponds to ids[i]. Empty input yields an empty array, and null input throws
		// NullPointerException.
		UInvestDetails[] beans = new UInvestDetails[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			// The self-call bypasses the Spring proxy, so these deletions join the transaction of
			// deleteByIds rather than starting their own.
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

/*
 * Implements UInvestAccountService over UInvestAccountDao. Reads are read-only transactions and
 * writes share the class-level transaction. Paging counts first and selects only a non-empty page
 * window. Deletion fetches each record before removing it, so callers get back what was deleted.
 * Batch deletion repeats the single delete for each id.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UInvestAccountDao;
import com.mz.cloud.entity.UInvestAccount;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 投资人账户ServiceImpl
 */
@Service
@Transactional
public class UInvestAccountServiceImpl implements UInvestAccountService {

	@Autowired
	private UInvestAccountDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UInvestAccount bean, int pageNo, int pageSize) {
		// A count below 1 short-circuits to an empty list, which saves the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UInvestAccount>());
			return pagination;
		}
		// When bean is null the select runs without the offset and size from the Pagination.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UInvestAccount> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UInvestAccount> getList(UInvestAccount bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UInvestAccount bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UInvestAccount findById(String id) {
		UInvestAccount entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	@Override
	public UInvestAccount save(UInvestAccount bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UInvestAccount saveSelective(UInvestAccount bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UInvestAccount update(UInvestAccount bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UInvestAccount updateSelective(UInvestAccount bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public UInvestAccount deleteById(String id) {
		// The lookup has to happen before the delete, because afterwards the row can no longer be
		// read to return.
		UInvestAccount bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public UInvestAccount[] deleteByIds(String[] ids) {
		// The result array matches ids in length and order, so beans[i] belongs to ids[i]. An
		// empty ids gives an empty array and a null ids throws NullPointerException.
		UInvestAccount[] beans = new UInvestAccount[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			// Calls deleteById on this object, so every deletion runs inside the transaction
			// already open for deleteByIds.
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

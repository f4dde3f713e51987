/*
 * Routes each PFinanceService call to PFinanceDao. Queries are read-only and writes join the
 * class-level transaction. Deleting reads a row first so it can be handed back.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PFinanceDao;
import com.mz.cloud.entity.PFinance;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PFinanceServiceImpl implements PFinanceService {
	@Autowired
	private PFinanceDao dao;

	/**
	 * A count below 1 returns an empty list with no select. Otherwise the page offset and size are
	 * set on the caller's bean before the query, leaving the bean changed.
	 */
	@Transactional(readOnly = true)
	public Pagination getPage(PFinance bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<PFinance>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<PFinance> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<PFinance> getList(PFinance bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(PFinance bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public PFinance findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	public PFinance save(PFinance bean) {
		dao.insert(bean);
		return bean;
	}

	public PFinance saveSelective(PFinance bean) {
		dao.insertSelective(bean);
		return bean;
	}

    public PFinance update(PFinance bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    public PFinance updateSelective(PFinance bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

	/**
	 * Reads the row before removing it and returns that earlier state. Called internally, findById
	 * runs in this read-write transaction rather than a read-only one.
	 */
	public PFinance deleteById(Integer id) {
		PFinance bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	/**
	 * Entry i is the result for ids[i]. The deletes run in one transaction, so a runtime exception
	 * on any id rolls back all of them. An empty array returns an empty array.
	 */
	public PFinance[] deleteByIds(Integer[] ids) {
		PFinance[] beans = new PFinance[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

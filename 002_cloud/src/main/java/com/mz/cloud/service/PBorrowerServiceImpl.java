/*
 * Maps PBorrowerService onto PBorrowerDao. Reads run in read-only transactions and writes in the
 * class-level one. Deletes fetch each row before removing it so that it can be returned.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PBorrowerDao;
import com.mz.cloud.entity.PBorrower;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PBorrowerServiceImpl implements PBorrowerService {
	@Autowired
	private PBorrowerDao dao;

	/**
	 * Skips the select when the count is below 1. Otherwise it writes the page offset and size
	 * into the caller's bean, which stays changed after the call.
	 */
	@Transactional(readOnly = true)
	public Pagination getPage(PBorrower bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<PBorrower>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<PBorrower> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<PBorrower> getList(PBorrower bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(PBorrower bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public PBorrower findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	public PBorrower save(PBorrower bean) {
		dao.insert(bean);
		return bean;
	}

	public PBorrower saveSelective(PBorrower bean) {
		dao.insertSelective(bean);
		return bean;
	}

    public PBorrower update(PBorrower bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    public PBorrower updateSelective(PBorrower bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

	/**
	 * The row is fetched before the delete so the caller gets it back. This internal findById call
	 * bypasses the proxy, so it runs inside the delete's read-write transaction.
	 */
	public PBorrower deleteById(Integer id) {
		PBorrower bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	/**
	 * Entry i holds what deleteById returned for ids[i], and an empty array gives an empty result.
	 * All the deletes share one transaction, so a runtime exception partway through rolls back the
	 * earlier ones.
	 */
	public PBorrower[] deleteByIds(Integer[] ids) {
		PBorrower[] beans = new PBorrower[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

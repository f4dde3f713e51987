/*
 * Spring service for agreement records, where each method is a thin pass-through to the injected
 * DAO. Queries get read-only transactions, while inserts, updates and deletes use the writable
 * class-level transaction. The paging methods change the example bean to carry the window to
 * selectByExample, and the delete methods return the entities as they were read just before
 * removal.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UAgreementDao;
import com.mz.cloud.entity.UAgreement;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UAgreementServiceImpl implements UAgreementService {
	@Transactional(readOnly = true)
	public Pagination getPage(UAgreement bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);

		if (totalCount < 1) {
			pagination.setList(new ArrayList<UAgreement>());
			return pagination;
		}

		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}

		List<UAgreement> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<UAgreement> getList(UAgreement bean, Integer first, Integer count) {
		// Only a non-null bean can carry first and count; with null, the DAO gets no window. first
		// and count are stored as given, so null values are passed on unchanged.
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(UAgreement bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public UAgreement findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	public UAgreement save(UAgreement bean) {
		dao.insert(bean);
		return bean;
	}

	public UAgreement saveSelective(UAgreement bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UAgreement update(UAgreement bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UAgreement updateSelective(UAgreement bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public UAgreement deleteById(String id) {
		// The row is fetched before deletion because it is the return value.
		UAgreement bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public UAgreement[] deleteByIds(String[] ids) {
		UAgreement[] beans = new UAgreement[ids.length];
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Autowired
	private UAgreementDao dao;
}

/*
 * Bank service delegating each call to the bank DAO. Lists from getPage and getList are ordered by
 * the priority clause whenever an example bean is given. Deletions read each row before removing
 * it so the caller gets the removed data back.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UBankDao;
import com.mz.cloud.entity.UBank;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UBankServiceImpl implements UBankService {

	@Autowired
	private UBankDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UBank bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UBank>());
			return pagination;
		}
		// The order clause, offset and size are set only on a non-null bean; a null bean gets
		// neither paging nor ordering.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
			bean.setOrderByClause(" priority");
		}
		List<UBank> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UBank> getList(UBank bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
			bean.setOrderByClause(" priority");
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UBank bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UBank findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UBank save(UBank bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UBank saveSelective(UBank bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UBank update(UBank bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UBank updateSelective(UBank bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public UBank deleteById(String id) {
		// Reading before deleting lets the removed row be returned; whatever findById gives for an
		// unknown id is returned as is.
		UBank bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public UBank[] deleteByIds(String[] ids) {
		// ids must be non-null; results keep the input order, and all deletions share one
		// transaction, so a runtime exception partway undoes earlier ones.
		UBank[] beans = new UBank[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

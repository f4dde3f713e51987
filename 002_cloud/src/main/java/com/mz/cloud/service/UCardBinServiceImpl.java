/*
 * Card bin service with no logic beyond paging: each method passes its argument to the card bin
 * DAO, with reads in read-only transactions and inserts and updates in the class-level
 * transaction. Writes return the same bean they were given.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UCardBinDao;
import com.mz.cloud.entity.UCardBin;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UCardBinServiceImpl implements UCardBinService {

	@Autowired
	private UCardBinDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UCardBin bean, int pageNo, int pageSize) {
		// The count is taken before offset and size are set on the bean; a zero count yields an
		// empty list without a select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UCardBin>());
			return pagination;
		}

		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UCardBin> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UCardBin> getList(UCardBin bean, Integer first, Integer count) {
		// first and count are copied onto a non-null bean, so the caller's object keeps them
		// afterwards; a null bean reaches the DAO unchanged.
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UCardBin bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UCardBin findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UCardBin save(UCardBin bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UCardBin saveSelective(UCardBin bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UCardBin update(UCardBin bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UCardBin updateSelective(UCardBin bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly = true)
	public UCardBin findByBin(String bin) {
		// The bin string is passed through unchanged, with no blank check here.
		return dao.selectByBin(bin);
	}
}

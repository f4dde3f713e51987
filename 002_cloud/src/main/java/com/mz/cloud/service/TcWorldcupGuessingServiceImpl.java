/*
 * Spring service for guessing records that passes every call to the injected DAO, adding paging
 * logic and transaction boundaries. The class-level @Transactional gives the insert and update
 * methods a writable transaction, while each query method overrides it as read-only. The paging
 * and list queries hand their offset and row count to the DAO by writing them into the example
 * bean, so the call changes the caller's object.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcWorldcupGuessingDao;
import com.mz.cloud.entity.TcWorldcupGuessing;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcWorldcupGuessingServiceImpl implements TcWorldcupGuessingService {
	@Transactional(readOnly = true)
	public Pagination getPage(TcWorldcupGuessing bean, int pageNo, int pageSize) {
		// Counting first sizes the Pagination. When nothing matches, it also lets the method
		// return an empty list without running the row query.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);

		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcWorldcupGuessing>());
			return pagination;
		}

		// A null example has no place to hold the offset and page size, so selectByExample then
		// receives null with no paging applied.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}

		List<TcWorldcupGuessing> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<TcWorldcupGuessing> getList(TcWorldcupGuessing bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(TcWorldcupGuessing bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public TcWorldcupGuessing findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	public TcWorldcupGuessing save(TcWorldcupGuessing bean) {
		dao.insert(bean);
		return bean;
	}

	public TcWorldcupGuessing saveSelective(TcWorldcupGuessing bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public TcWorldcupGuessing update(TcWorldcupGuessing bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public TcWorldcupGuessing updateSelective(TcWorldcupGuessing bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Autowired
	private TcWorldcupGuessingDao dao;

	@Override
	@Transactional(readOnly = true)
	public List<TcWorldcupGuessing> getListByUserId(String userId) {
		return dao.selectByUserId(userId);
	}
}

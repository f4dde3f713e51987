/*
 * Passes each PActivityService call to PActivityDao. Reads run in read-only transactions and
 * writes use the class-wide read-write transaction. getPage counts first and then reuses the
 * caller's bean as the query example.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PActivityDao;
import com.mz.cloud.entity.PActivity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PActivityServiceImpl implements PActivityService {
	@Autowired
	private PActivityDao dao;

	/**
	 * When the count is below 1, the select is skipped and an empty list is returned. Otherwise
	 * the first result and page size are written into the caller's bean, which stays changed
	 * afterward. A null bean is queried without paging fields.
	 */
	@Transactional(readOnly = true)
	public Pagination getPage(PActivity bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<PActivity>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<PActivity> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	/**
	 * Sets first and count on the bean directly and runs no count query.
	 */
	@Transactional(readOnly = true)
	public List<PActivity> getList(PActivity bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(PActivity bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public PActivity findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	/**
	 * Both insert methods return the bean that was passed in, so the caller sees any key the DAO
	 * sets on it.
	 */
	public PActivity save(PActivity bean) {
		dao.insert(bean);
		return bean;
	}

	public PActivity saveSelective(PActivity bean) {
		dao.insertSelective(bean);
		return bean;
	}

    public PActivity update(PActivity bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    public PActivity updateSelective(PActivity bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

	@Override
	@Transactional(readOnly = true)
	public List<PActivity> getListByProductId(Integer productId) {
		return dao.selectByProductId(productId);
	}
}

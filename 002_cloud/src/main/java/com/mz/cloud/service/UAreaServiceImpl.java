/*
 * Spring service for area records keyed by Integer, delegating each operation to the injected DAO.
 * Reads use read-only transactions, while inserts, updates and deletes use the class-level one.
 * Page queries count first, then carry the window to selectByExample on the example bean. Deletes
 * return the records as read just before removal.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UAreaDao;
import com.mz.cloud.entity.UArea;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UAreaServiceImpl implements UAreaService {
	@Transactional(readOnly = true)
	public Pagination getPage(UArea bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);

		// An empty result avoids the second DAO call entirely.
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UArea>());
			return pagination;
		}

		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}

		List<UArea> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<UArea> getList(UArea bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(UArea bean) {
		return dao.countByExample(bean);
	}
	@Transactional(readOnly = true)
	public UArea findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	public UArea save(UArea bean) {
		dao.insert(bean);
		return bean;
	}

	public UArea saveSelective(UArea bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UArea update(UArea bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UArea updateSelective(UArea bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public UArea deleteById(Integer id) {
		// Fetching first is required, because the deleted row is what the method returns.
		UArea bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public UArea[] deleteByIds(Integer[] ids) {
		// Results line up with ids by index, and ids must be non-null because its length sizes the
		// array.
		UArea[] beans = new UArea[ids.length];
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Autowired
	private UAreaDao dao;
}

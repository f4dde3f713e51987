/*
 * Branch service that passes each call to the branch DAO inside the class-level transaction, with
 * read-only transactions for reads. Paging counts first and then selects one page; deletions read
 * a row before removing it so it can be returned.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UBranchDao;
import com.mz.cloud.entity.UBranch;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UBranchServiceImpl implements UBranchService {

	@Autowired
	private UBranchDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UBranch bean, int pageNo, int pageSize) {
		// The total comes before the bean is given paging fields; zero returns an empty list with
		// no select, and a null bean is selected without offset or limit.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UBranch>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UBranch> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UBranch> getList(UBranch bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UBranch bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UBranch findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UBranch save(UBranch bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UBranch saveSelective(UBranch bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UBranch update(UBranch bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UBranch updateSelective(UBranch bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public UBranch deleteById(String id) {
		// Read before delete so the removed row can be returned.
		UBranch bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public UBranch[] deleteByIds(String[] ids) {
		// ids must not be null; slot i holds what deleteById returned for ids[i], and the loop
		// runs in one transaction, so a runtime exception rolls back earlier deletions.
		UBranch[] beans = new UBranch[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

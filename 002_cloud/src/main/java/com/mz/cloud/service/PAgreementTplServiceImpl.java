/*
 * Delegates every PAgreementTplService call to PAgreementTplDao. Queries run read-only and inserts
 * and updates use the class-level transaction. Paging works by writing the offset and size into
 * the example bean before the select.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PAgreementTplDao;
import com.mz.cloud.entity.PAgreementTpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PAgreementTplServiceImpl implements PAgreementTplService {
	@Autowired
	private PAgreementTplDao dao;

	/**
	 * Counts first, and on a count of 0 returns an empty list without selecting. Otherwise it
	 * stores the Pagination's first result and page size on the caller's bean, changing it. If the
	 * bean is null, no paging fields are set.
	 */
	@Transactional(readOnly = true)
	public Pagination getPage(PAgreementTpl bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<PAgreementTpl>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<PAgreementTpl> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	/**
	 * Uses the caller's first and count as given, with no count query.
	 */
	@Transactional(readOnly = true)
	public List<PAgreementTpl> getList(PAgreementTpl bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(PAgreementTpl bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public PAgreementTpl findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	/**
	 * save and saveSelective differ only in which DAO insert they call. Each returns the same bean
	 * it received.
	 */
	public PAgreementTpl save(PAgreementTpl bean) {
		dao.insert(bean);
		return bean;
	}

	public PAgreementTpl saveSelective(PAgreementTpl bean) {
		dao.insertSelective(bean);
		return bean;
	}

    public PAgreementTpl update(PAgreementTpl bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    public PAgreementTpl updateSelective(PAgreementTpl bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

	@Override
	@Transactional(readOnly = true)
	public List<PAgreementTpl> getTplsByProductId(Integer productId) {
		return dao.selectTplsByProductId(productId);
	}
}

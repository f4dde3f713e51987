/*
 * Spring service for reward records that forwards each operation to the injected DAO, adding
 * paging and transaction boundaries. Writes run under the class-level @Transactional, and queries
 * override it as read-only. Deletion is layered: deleteByIds calls deleteById once per key, and
 * deleteById reads the row before removing it so the caller gets back what was deleted.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcWorldcupRewardDao;
import com.mz.cloud.entity.TcWorldcupReward;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcWorldcupRewardServiceImpl implements TcWorldcupRewardService {
	@Transactional(readOnly = true)
	public Pagination getPage(TcWorldcupReward bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);

		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcWorldcupReward>());
			return pagination;
		}

		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}

		List<TcWorldcupReward> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<TcWorldcupReward> getList(TcWorldcupReward bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(TcWorldcupReward bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public TcWorldcupReward findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	public TcWorldcupReward save(TcWorldcupReward bean) {
		dao.insert(bean);
		return bean;
	}

	public TcWorldcupReward saveSelective(TcWorldcupReward bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public TcWorldcupReward update(TcWorldcupReward bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public TcWorldcupReward updateSelective(TcWorldcupReward bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public TcWorldcupReward deleteById(String id) {
		// findById must run before the delete, because once the row is gone it can no longer be
		// read for the return value.
		TcWorldcupReward bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public TcWorldcupReward[] deleteByIds(String[] ids) {
		// ids must not be null, since its length sizes the result array. When this is called
		// through the Spring bean, the whole loop shares this method's transaction, so under
		// Spring's default rules a runtime exception from one delete rolls back the earlier ones.
		TcWorldcupReward[] beans = new TcWorldcupReward[ids.length];
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Autowired
	private TcWorldcupRewardDao dao;
}

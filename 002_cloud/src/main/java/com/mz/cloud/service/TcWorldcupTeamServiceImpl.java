/*
 * Spring service for team records with Integer keys. Every method delegates to the injected DAO
 * within a transaction, which is read-only for the queries and writable for the rest under the
 * class-level @Transactional. getPage and getList write the paging window onto the example bean
 * before selecting. Batch deletion reuses single deletion, which fetches each row first so it can
 * be handed back.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcWorldcupTeamDao;
import com.mz.cloud.entity.TcWorldcupTeam;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcWorldcupTeamServiceImpl implements TcWorldcupTeamService {
	@Transactional(readOnly = true)
	public Pagination getPage(TcWorldcupTeam bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);

		// With no matches, the row query is skipped and an empty list is set on the page.
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcWorldcupTeam>());
			return pagination;
		}

		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}

		List<TcWorldcupTeam> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<TcWorldcupTeam> getList(TcWorldcupTeam bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(TcWorldcupTeam bean) {
		return dao.countByExample(bean);
	}
	@Transactional(readOnly = true)
	public TcWorldcupTeam findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	public TcWorldcupTeam save(TcWorldcupTeam bean) {
		dao.insert(bean);
		return bean;
	}

	public TcWorldcupTeam saveSelective(TcWorldcupTeam bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public TcWorldcupTeam update(TcWorldcupTeam bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public TcWorldcupTeam updateSelective(TcWorldcupTeam bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public TcWorldcupTeam deleteById(Integer id) {
		TcWorldcupTeam bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public TcWorldcupTeam[] deleteByIds(Integer[] ids) {
		TcWorldcupTeam[] beans = new TcWorldcupTeam[ids.length];
		// For ids {5, 9}, beans[0] holds what deleteById returned for 5 and beans[1] what it
		// returned for 9. A key with no row leaves in its slot whatever findById gave for it.
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Autowired
	private TcWorldcupTeamDao dao;
}

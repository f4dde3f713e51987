/*
 * Read-only queries over push records through SAppPushDao: paged and ranged lookups that order by
 * create_time descending, a count, and a primary-key lookup. The SAppPush bean passed in serves as
 * the filter and also carries the offset and row count written into it.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.SAppPushDao;
import com.mz.cloud.entity.SAppPush;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SAppPushServiceImpl implements SAppPushService {

	/**
	 * 分页查询
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 * @param pageNo
	 *            第几页
	 * @param pageSize
	 *            每页多少条数据
	 */
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(SAppPush bean, int pageNo, int pageSize) {
		// Counting first skips the select when nothing matches and returns an empty list.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<SAppPush>());
			return pagination;
		}
		// Offset, page size and ordering are set only on a non-null bean, which the caller's
		// object keeps afterwards.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
			bean.setOrderByClause("create_time desc");
		}
		List<SAppPush> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	/**
	 * 根据例子查找实体
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 * @param first
	 *            从第几条开始往后查
	 * @param count
	 *            要查询多少条
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SAppPush> getList(SAppPush bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
			bean.setOrderByClause("create_time desc");
		}
		return dao.selectByExample(bean);
	}

	/**
	 * 根据例子汇总总数
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 */
	@Override
	@Transactional(readOnly = true)
	public int count(SAppPush bean) {
		return dao.countByExample(bean);
	}

	/**
	 * 根据主键查找实体
	 * 
	 * @param id
	 *            主键id
	 */
	@Override
	@Transactional(readOnly = true)
	public SAppPush findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	@Autowired
	private SAppPushDao dao;


}

/*
 * Stores and queries SMS send rule records through SSmsSendRuleDao, and every method passes
 * straight through to the DAO. Paging writes the offset and page size into the filter bean without
 * an ordering clause. Read methods override the class transaction as read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.SSmsSendRuleDao;
import com.mz.cloud.entity.SSmsSendRule;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SSmsSendRuleServiceImpl implements SSmsSendRuleService {

	/**
	 * 分页查询
	 */
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(SSmsSendRule bean, int pageNo, int pageSize) {
		// Counting first lets zero matches return an empty list without a select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<SSmsSendRule>());
			return pagination;
		}
		// The caller's bean is changed in place when it is not null.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<SSmsSendRule> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	/**
	 * 根据例子查找实体
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SSmsSendRule> getList(SSmsSendRule bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	/**
	 * 根据例子汇总总数
	 */
	@Override
	@Transactional(readOnly = true)
	public int count(SSmsSendRule bean) {
		return dao.countByExample(bean);
	}

	/**
	 * 根据主键查找实体
	 */
	@Override
	@Transactional(readOnly = true)
	public SSmsSendRule findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	/**
	 * 保存实体
	 */
	@Override
	public SSmsSendRule save(SSmsSendRule bean) {
		dao.insert(bean);
		return bean;
	}

	/**
	 * 选择保存
	 */
	@Override
	public SSmsSendRule saveSelective(SSmsSendRule bean) {
		// Hands the bean to insertSelective and returns the same instance.
		dao.insertSelective(bean);
		return bean;
	}

	/**
	 * 修改实体
	 */
	@Override
	public SSmsSendRule update(SSmsSendRule bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	/**
	 * 选择修改
	 */
	@Override
	public SSmsSendRule updateSelective(SSmsSendRule bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 根据主键删除实体
	 */
	@Override
	public SSmsSendRule deleteById(Integer id) {
		// The row is read first so the method can return what it removed.
		SSmsSendRule bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	/**
	 * 批量根据主键删除实体
	 */
	@Override
	public SSmsSendRule[] deleteByIds(Integer[] ids) {
		// Deletes run one by one in array order within the single class-level transaction when
		// called through the Spring proxy; a null array throws NullPointerException at ids.length.
		SSmsSendRule[] beans = new SSmsSendRule[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Autowired
	private SSmsSendRuleDao dao;

}

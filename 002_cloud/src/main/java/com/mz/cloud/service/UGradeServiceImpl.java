/*
 * Implements UGradeService by handing each call to UGradeDao. Reads run in read-only transactions;
 * inserts and updates use the class-level read-write transaction. Paging counts matching rows
 * first and only selects when there are any. The user and default-rule lookups return whatever
 * single record the DAO selects.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UGradeDao;
import com.mz.cloud.entity.UGrade;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户升级信息ServiceImpl
 */
@Service
@Transactional
public class UGradeServiceImpl implements UGradeService {

	@Autowired
	private UGradeDao dao;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UGrade bean, int pageNo, int pageSize) {
		// A zero count returns an empty list without a select call; otherwise the bean's first and
		// count fields carry the page window into the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UGrade>());
			return pagination;
		}
		// A null bean reaches the DAO with no paging fields set.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UGrade> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UGrade> getList(UGrade bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UGrade bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UGrade findById(Integer id) {
		UGrade entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	@Override
	public UGrade save(UGrade bean) {
		dao.insert(bean);
		return bean;
	}

	/**
	 * The selective variants go to the DAO's selective insert and update; the bean passed in is
	 * returned as given.
	 */
	@Override
	public UGrade saveSelective(UGrade bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UGrade update(UGrade bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UGrade updateSelective(UGrade bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly = true)
	public UGrade findByUserId(String userId) {
		return dao.selectByUserId(userId);
	}

	@Override
	@Transactional(readOnly = true)
	public UGrade findByRegDef() {
		return dao.selectByRegDef();
	}
}

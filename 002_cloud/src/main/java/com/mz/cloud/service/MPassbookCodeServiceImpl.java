/*
 * Spring service backing MPassbookCodeService with MPassbookCodeDao. Its paged and ranged queries
 * set an ascending expire_time order on the example bean, so results come back earliest-expiring
 * first, while counts carry no order. findByCode is a read-only delegate to the DAO's
 * selectByCode.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.MPassbookCodeDao;
import com.mz.cloud.entity.MPassbookCode;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MPassbookCodeServiceImpl implements MPassbookCodeService {

	@Autowired
	private MPassbookCodeDao dao;

	@Transactional(readOnly = true)
	public Pagination getPage(MPassbookCode bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<MPassbookCode>());
			return pagination;
		}
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
			// This replaces any order clause the caller put on the bean. It is skipped for a null
			// bean, so that select gets no order from this code.
			bean.setOrderByClause("expire_time asc");
		}
		List<MPassbookCode> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<MPassbookCode> getList(MPassbookCode bean,Integer first, Integer count) {
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
			// Uses the same ordering as getPage, so a range taken with first/count lines up with
			// the paged view for the same filter.
			bean.setOrderByClause("expire_time asc");
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(MPassbookCode t) {
		return dao.countByExample(t);
	}
	
	@Transactional(readOnly = true)
	public MPassbookCode findById(Integer id) {
		MPassbookCode entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	public MPassbookCode save(MPassbookCode bean) {
		dao.insert(bean);
		return bean;
	}
	
	public MPassbookCode saveSelective(MPassbookCode bean){
		dao.insertSelective(bean);
		return bean;
	}

	public MPassbookCode update(MPassbookCode bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public MPassbookCode updateSelective(MPassbookCode bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly = true)
	public MPassbookCode findByCode(String code) {
		return dao.selectByCode(code);
	}


}

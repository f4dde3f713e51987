/*
 * Implements UUserRelationService over UUserRelationDao inside class-level transactions, with
 * every read marked readOnly. The paging, list and count methods pass the example bean through
 * after writing first and count onto it, save and update return the bean they were given, and
 * findByUserId delegates to selectByUserId.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UUserRelationDao;
import com.mz.cloud.entity.UUserRelation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UUserRelationServiceImpl implements UUserRelationService {

	@Autowired
	private UUserRelationDao dao;

	@Transactional(readOnly=true)
	public Pagination getPage(UUserRelation bean, int pageNo, int pageSize) {
		// A total below one returns a Pagination holding an empty list and skips the select;
		// otherwise a non-null bean gets the Pagination's offset and page size.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount < 1){
			pagination.setList(new ArrayList<UUserRelation>());
			return pagination;
		}
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UUserRelation> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly=true)
	public List<UUserRelation> getList(UUserRelation bean, Integer first, Integer count) {
		// The caller's bean is changed in place; a null bean is passed to the DAO unchanged.
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(UUserRelation bean){
		return dao.countByExample(bean);
	}

	@Transactional(readOnly=true)
	public UUserRelation findById(Integer id){
		return dao.selectByPrimaryKey(id);
	}

	public UUserRelation save(UUserRelation bean) {
		dao.insert(bean);
		return bean;
	}

	public UUserRelation saveSelective(UUserRelation bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UUserRelation update(UUserRelation bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UUserRelation updateSelective(UUserRelation bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly=true)
	public UUserRelation findByUserId(String userId) {
		// Returns whatever single record selectByUserId yields for this user id.
		return dao.selectByUserId(userId);
	}
}

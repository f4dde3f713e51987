/*
 * Implements UUserHoldAccountService over UUserHoldAccountDao inside class-level transactions,
 * with reads marked readOnly. Query methods write first and count onto the example bean before
 * passing it to the DAO, and save and update return the bean they were given.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UUserHoldAccountDao;
import com.mz.cloud.entity.UUserHoldAccount;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UUserHoldAccountServiceImpl implements UUserHoldAccountService {

	@Autowired
	private UUserHoldAccountDao dao;
	@Transactional(readOnly=true)
	public Pagination getPage(UUserHoldAccount bean, int pageNo, int pageSize) {
		// Counting first lets a zero total return an empty list without running the select; a
		// non-null bean then receives the Pagination's offset and page size.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount < 1){
			pagination.setList(new ArrayList<UUserHoldAccount>());
			return pagination;
		}
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UUserHoldAccount> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly=true)
	public List<UUserHoldAccount> getList(UUserHoldAccount bean, Integer first, Integer count) {
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(UUserHoldAccount bean){
		return dao.countByExample(bean);
	}

	@Transactional(readOnly=true)
	public UUserHoldAccount findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	public UUserHoldAccount save(UUserHoldAccount bean) {
		dao.insert(bean);
		return bean;
	}

	public UUserHoldAccount saveSelective(UUserHoldAccount bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UUserHoldAccount update(UUserHoldAccount bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UUserHoldAccount updateSelective(UUserHoldAccount bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public UUserHoldAccount deleteById(String id) {
		// The record is loaded before deletion so the caller gets what was removed; this is
		// whatever findById returned, possibly null for an unknown id.
		UUserHoldAccount bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public UUserHoldAccount[] deleteByIds(String[] ids) {
		// The result array matches ids index for index. These self-calls bypass the Spring proxy,
		// so every deleteById runs in the single transaction opened for deleteByIds.
		UUserHoldAccount[] beans = new UUserHoldAccount[ids.length];
		for(int i=0,len=ids.length; i<len; i++){
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

/*
 * Implements the account service as thin delegation to its DAO inside Spring transactions, with
 * reads marked read-only. Paging counts first and returns an empty page when nothing matches.
 * Otherwise it stores the page offset and size in the example bean before selecting.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcTwelveAccountDao;
import com.mz.cloud.entity.TcTwelveAccount;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcTwelveAccountServiceImpl  implements TcTwelveAccountService {

	@Autowired
	private TcTwelveAccountDao dao;

	@Transactional(readOnly = true)
	public Pagination<TcTwelveAccount> getPage(TcTwelveAccount bean, int pageNo, int pageSize) {

		int totalCount = dao.countByExample(bean);
		Pagination<TcTwelveAccount> pagination = new Pagination<>(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcTwelveAccount> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<TcTwelveAccount> getList(TcTwelveAccount bean, Integer first, Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
		
	@Transactional(readOnly = true)
	public int count(TcTwelveAccount bean) {
		return dao.countByExample(bean);
	}

	public TcTwelveAccount save(TcTwelveAccount bean) {
		dao.insert(bean);
		return bean;
	}
	
	public TcTwelveAccount saveSelective(TcTwelveAccount bean) {
		dao.insertSelective(bean);
		return bean;
	}
	/**
	 * Returns the argument itself. The DAO's affected-row count is not examined, so an update that
	 * matches no row is not reported.
	 */
	public TcTwelveAccount update(TcTwelveAccount bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public TcTwelveAccount updateSelective(TcTwelveAccount bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TcTwelveAccount selectByUserId(String userId) {
		// Looks the account up by passing the user id as the primary key value.
		return dao.selectByPrimaryKey(userId);
	}
	
	@Override
	public void updateTotalCount(TcTwelveAccount tcTwelveAccountUpdate) {
		 // Delegates to a dedicated DAO statement rather than updateSelective and runs in the
		 // class-level read-write transaction. The argument's contents decide what is written.
		 dao.updateTotalCount(tcTwelveAccountUpdate);
	}
}

/*
 * Implements the invitation reserve service as a thin layer over TcInvitationBackDao, with each
 * method mapping to one DAO call except the paging and delete helpers. The class-level
 * @Transactional covers every public method, and the four read methods run read-only. Paging
 * reaches the DAO by writing first and count into the example bean itself, so the bean passed in
 * is changed by the call.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcInvitationBackDao;
import com.mz.cloud.entity.TcInvitationBack;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 约课邀约储备Service实现
 */
 @Service @Transactional
public class TcInvitationBackServiceImpl implements TcInvitationBackService {

	@Autowired
	private TcInvitationBackDao dao;
	

	@Transactional(readOnly = true)
	public Pagination getPage(TcInvitationBack bean, int pageNo, int pageSize) {
		// An empty match returns an empty list without running the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcInvitationBack>());
			return pagination;
		}
		// With a null bean no bounds are set, and the select is not limited to one page.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		
		List<TcInvitationBack> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
    
	@Transactional(readOnly = true)
	public List<TcInvitationBack> getList(TcInvitationBack bean, Integer first, Integer count) {
		// first and count are stored on the bean exactly as given, including null values.
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	

	@Transactional(readOnly = true)
	public int count(TcInvitationBack bean) {
	    return dao.countByExample(bean);
	}
	
	@Transactional(readOnly = true)
	public TcInvitationBack findById(String id) {
	    return dao.selectByPrimaryKey(id);
	}
	
	public TcInvitationBack save(TcInvitationBack bean) {
	    dao.insert(bean);
	    return bean;
	}
	
	public TcInvitationBack saveSelective(TcInvitationBack bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	
	public TcInvitationBack update(TcInvitationBack bean) {
	    dao.updateByPrimaryKey(bean);
	    return bean;
	}
	
	public TcInvitationBack updateSelective(TcInvitationBack bean) {
	    dao.updateByPrimaryKeySelective(bean);
	    return bean;
	}
	
	public TcInvitationBack deleteById(String id) {
		// The row is read before removal, so the return value shows it as it stood.
		TcInvitationBack bean = findById(id);
		dao.deleteByPrimaryKey(id);
	    return bean;
	}
	
	public TcInvitationBack[] deleteByIds(String[] ids) {
		// Each id is deleted in turn through deleteById, and the array keeps the order of ids.
		TcInvitationBack[] beans = new TcInvitationBack[ids.length];
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

}

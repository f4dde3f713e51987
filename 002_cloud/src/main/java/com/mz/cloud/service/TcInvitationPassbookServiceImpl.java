package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcInvitationPassbookDao;
import com.mz.cloud.entity.TcInvitationPassbook;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *  邀约奖励流水Service实现
 */
 @Service @Transactional
public class TcInvitationPassbookServiceImpl implements TcInvitationPassbookService {

	@Autowired
	private TcInvitationPassbookDao dao;
	

	/**
	 * Counts before selecting so an empty match skips the page query and still returns a non-null
	 * list. Paging fields are set only on a non-null bean and stay on the caller's bean.
	 */
	@Transactional(readOnly = true)
	public Pagination getPage(TcInvitationPassbook bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		
		List<TcInvitationPassbook> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
    
	/**
	 * Writes first and count onto the caller's bean.
	 */
	@Transactional(readOnly = true)
	public List<TcInvitationPassbook> getList(TcInvitationPassbook bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	

	@Transactional(readOnly = true)
	public int count(TcInvitationPassbook bean) {
	    return dao.countByExample(bean);
	}
	
	@Transactional(readOnly = true)
	public TcInvitationPassbook findById(Integer id) {
	    return dao.selectByPrimaryKey(id);
	}
	
	public TcInvitationPassbook save(TcInvitationPassbook bean) {
	    dao.insert(bean);
	    return bean;
	}
	
	public TcInvitationPassbook saveSelective(TcInvitationPassbook bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	
	public TcInvitationPassbook update(TcInvitationPassbook bean) {
	    dao.updateByPrimaryKey(bean);
	    return bean;
	}
	
	public TcInvitationPassbook updateSelective(TcInvitationPassbook bean) {
	    dao.updateByPrimaryKeySelective(bean);
	    return bean;
	}
	
	/**
	 * Reads the entry before deleting it so it can be returned; null when the id had no row.
	 */
	public TcInvitationPassbook deleteById(Integer id) {
		TcInvitationPassbook bean = findById(id);
		dao.deleteByPrimaryKey(id);
	    return bean;
	}
	
	/**
	 * Result entries match ids by index, with null where nothing was found.
	 */
	public TcInvitationPassbook[] deleteByIds(Integer[] ids) {
		TcInvitationPassbook[] beans = new TcInvitationPassbook[ids.length];
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	/**
	 * Stores the entry through saveSelective, so null fields are left out of the insert.
	 */
	public void invitationTask3(TcInvitationPassbook tcInvitationPassbook){
		saveSelective(tcInvitationPassbook);
	}

	/**
	 * No paging fields are set here; whatever the bean already holds is passed to the query.
	 */
	public List<TcInvitationPassbook> getPassbookList(TcInvitationPassbook tcInvitationPassbook){
		return dao.selectPassbookByExample(tcInvitationPassbook);
	}

}

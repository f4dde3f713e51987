/*
 * Serves user performance-increase rows through TcIncreaseUserDao with paging, counting and
 * key-based CRUD, and builds a new increase for one user from a list of rate configs. The
 * class-level @Transactional makes every public method transactional, and the four query methods
 * run read-only. getPage and getList write their paging bounds into the example bean before
 * querying, so one bean carries both the filter and the range to the DAO. raiseInterestByOneself
 * reads the user and the account. IncreaseUtil then derives the increase, its rate and its record,
 * and the method saves all three.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcIncreaseUserDao;
import com.mz.cloud.dao.UUserDao;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.TcIncreaseRate;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.entity.UWeixin;
import com.mz.cloud.util.IncreaseUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户-业绩增值明细Service实现
 */
 @Service @Transactional
public class TcIncreaseUserServiceImpl implements TcIncreaseUserService {

	@Autowired
	private TcIncreaseUserDao dao;
	
	@Autowired
	private UUserDao uUserDao;
	
	@Autowired
	private AAccountService aAccountService;
	
	@Autowired
	private UWeixinService uWeixinService;
	
	/**
	 * The service's own interface is injected so that raiseInterestByOneself calls saveSelective
	 * through the Spring-managed bean instead of through this.
	 */
	@Autowired
	private TcIncreaseUserService tcIncreaseUserService;
	
	@Autowired
	private TcIncreaseRecordService tcIncreaseRecordService;
	
	@Autowired
	private TcIncreaseRateService TcIncreaseRateService;
	

	@Transactional(readOnly = true)
	public Pagination getPage(TcIncreaseUser bean, int pageNo, int pageSize) {
		// Counting first lets an empty result skip the select, and the count also sizes the
		// Pagination.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcIncreaseUser>());
			return pagination;
		}
		// A null bean gets no first or count, so the select runs with no paging bounds set.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		
		List<TcIncreaseUser> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
    
	@Transactional(readOnly = true)
	public List<TcIncreaseUser> getList(TcIncreaseUser bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	

	@Transactional(readOnly = true)
	public int count(TcIncreaseUser bean) {
	    return dao.countByExample(bean);
	}
	
	@Transactional(readOnly = true)
	public TcIncreaseUser findById(String id) {
	    return dao.selectByPrimaryKey(id);
	}
	
	public TcIncreaseUser save(TcIncreaseUser bean) {
	    dao.insert(bean);
	    return bean;
	}
	
	public TcIncreaseUser saveSelective(TcIncreaseUser bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	
	public TcIncreaseUser update(TcIncreaseUser bean) {
	    dao.updateByPrimaryKey(bean);
	    return bean;
	}
	
	public TcIncreaseUser updateSelective(TcIncreaseUser bean) {
	    dao.updateByPrimaryKeySelective(bean);
	    return bean;
	}
	
	/**
	 * The row is read before it is deleted, so the caller gets back what findById returned for
	 * that key.
	 */
	public TcIncreaseUser deleteById(String id) {
		TcIncreaseUser bean = findById(id);
		dao.deleteByPrimaryKey(id);
	    return bean;
	}
	
	/**
	 * Results line up with ids by index, and each id is deleted on its own through deleteById.
	 */
	public TcIncreaseUser[] deleteByIds(String[] ids) {
		TcIncreaseUser[] beans = new TcIncreaseUser[ids.length];
		for (int i = 0, len = ids.length; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}


	public TcIncreaseUser raiseInterestByOneself(String userId,List<TcIncreaseRateConfig> list) throws Exception {
		UUser user = uUserDao.selectByPrimaryKey(userId);
		AAccount account = aAccountService.findById(userId);
		// With no account, nothing is derived or saved and the caller gets null.
		if (account == null) {
			return null;
		}
		TcIncreaseUser tcIncreaseUser = IncreaseUtil.increaseUser(list, account);
		TcIncreaseRate rate = IncreaseUtil.IncreaseRate(tcIncreaseUser);
		UWeixin uweixin = uWeixinService.findById(user.getOpenId());
		TcIncreaseRecord TcIncreaseRecord = IncreaseUtil.IncreaseRecord(user, tcIncreaseUser, rate, uweixin);
		//保存用户业绩增值
		tcIncreaseUserService.saveSelective(tcIncreaseUser);
		//保存用户增值记录
		tcIncreaseRecordService.saveSelective(TcIncreaseRecord);
		//保存增值计算
		TcIncreaseRateService.saveSelective(rate);
		return tcIncreaseUser;
	}

}

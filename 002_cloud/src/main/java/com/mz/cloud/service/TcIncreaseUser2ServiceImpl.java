/*
 * Implements the TcIncreaseUser2 service. It offers generic paging and CRUD plus
 * raiseInterestByOneself, which opens a new participation round for a user. That method counts the
 * user's earlier rows for the topic to number the round. It then builds the user, rate and record
 * objects through IncreaseUtil2. It saves them in the order user row, record (via
 * TcIncreaseRecordService), then rate.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcIncreaseRate2Dao;
import com.mz.cloud.dao.TcIncreaseUser2Dao;
import com.mz.cloud.dao.UUserDao;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.TcIncreaseRate2;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser2;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.entity.UWeixin;
import com.mz.cloud.util.IncreaseUtil2;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcIncreaseUser2ServiceImpl implements TcIncreaseUser2Service {

	@Autowired
	private TcIncreaseUser2Dao tcIncreaseUser2Dao;
	
	@Autowired
	private TcIncreaseRate2Dao tcIncreaseRate2Dao;
	@Autowired
	private UUserDao uUserDao;
	@Autowired
	private UWeixinService uWeixinService;
	@Autowired
	private AAccountService aAccountService;
	@Autowired
	private TcIncreaseRecordService tcIncreaseRecordService;
	
	/**
	 * Skips the select when the count is zero; otherwise the caller's bean gets the page offset
	 * and size written into it.
	 */
	@Transactional(readOnly = true)
	public Pagination getPage(TcIncreaseUser2 bean, int pageNo, int pageSize) {
		int totalCount = tcIncreaseUser2Dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcIncreaseUser2>());
			return pagination;
		}
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcIncreaseUser2> list = tcIncreaseUser2Dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Transactional(readOnly = true)
	public List<TcIncreaseUser2> getList(TcIncreaseUser2 bean,
			Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return tcIncreaseUser2Dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(TcIncreaseUser2 bean) {
		return tcIncreaseUser2Dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public TcIncreaseUser2 findById(Integer id) {
		return tcIncreaseUser2Dao.selectByPrimaryKey(id);
	}

	public TcIncreaseUser2 save(TcIncreaseUser2 bean) {
		tcIncreaseUser2Dao.insert(bean);
		return bean;
	}

	public TcIncreaseUser2 saveSelective(TcIncreaseUser2 bean) {
		tcIncreaseUser2Dao.insertSelective(bean);
		return bean;
	}

	public TcIncreaseUser2 update(TcIncreaseUser2 bean) {
		tcIncreaseUser2Dao.updateByPrimaryKey(bean);
		return bean;
	}

	public TcIncreaseUser2 updateSelective(TcIncreaseUser2 bean) {
		tcIncreaseUser2Dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * Returns the row as read before deletion, or null when the id matched nothing.
	 */
	public TcIncreaseUser2 deleteById(Integer id) {
		TcIncreaseUser2 bean = findById(id);
		tcIncreaseUser2Dao.deleteByPrimaryKey(id);
		return bean;
	}

	public TcIncreaseUser2[] deleteByIds(Integer[] ids) {
		TcIncreaseUser2[] beans = new TcIncreaseUser2[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Override
	public TcIncreaseUser2 raiseInterestByOneself(String userId,List<TcIncreaseRateConfig> list) throws Exception {
		UUser user = uUserDao.selectByPrimaryKey(userId);
		AAccount account = aAccountService.findById(userId);
		if(account==null){
			return null;
		}
		TcIncreaseUser2 tcIncreaseUser = IncreaseUtil2.increaseUser(list, account);
		TcIncreaseUser2 selectTcIncreaseUser = new TcIncreaseUser2();
		selectTcIncreaseUser.setTopicId(list.get(0).getTopicId());
		selectTcIncreaseUser.setUserId(userId);
		List<TcIncreaseUser2> listUser = tcIncreaseUser2Dao.selectByExample(selectTcIncreaseUser);
		// The round number is one more than the user's existing rows for the topic, e.g. two
		// earlier rows give joinCount 3.
		tcIncreaseUser.setJoinCount(listUser.size()+1);
		TcIncreaseRate2 rate = IncreaseUtil2.IncreaseRate(tcIncreaseUser);
		UWeixin uweixin = uWeixinService.findById(user.getOpenId());
		TcIncreaseRecord TcIncreaseRecord = IncreaseUtil2.IncreaseRecord(user,tcIncreaseUser,rate,uweixin);
		// The three inserts share this method's transaction from the class-level annotation, so a
		// failure in a later one rolls back the earlier ones.
		tcIncreaseUser2Dao.insertSelective(tcIncreaseUser);
		tcIncreaseRecordService.saveSelective(TcIncreaseRecord);
		tcIncreaseRate2Dao.insertSelective(rate);
		return tcIncreaseUser;
	}

	@Override
	public TcIncreaseUser2 findByUserIdAndCount(Integer topicId, String userId,
			Integer joinCount) {
		TcIncreaseUser2 tcIncreaseUser = new TcIncreaseUser2();
		tcIncreaseUser.setTopicId(topicId);
		tcIncreaseUser.setUserId(userId);
		tcIncreaseUser.setJoinCount(joinCount);
		// When several rows match, the first returned by the DAO wins; no match yields null.
		List<TcIncreaseUser2> list = tcIncreaseUser2Dao.selectByExample(tcIncreaseUser);
		
		if(list!=null && list.size()>0){
			return list.get(0);
		}else{
			return null;
		}
		
	}

	@Override
	public TcIncreaseUser2 getLimit1(TcIncreaseUser2 selectTcIncreaseUser) {
		return tcIncreaseUser2Dao.getLimit1(selectTcIncreaseUser);
	}

}

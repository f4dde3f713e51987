/*
 * Implements TcCustomizedRedService by passing each operation to TcCustomizedRedDao under Spring
 * transactions, read-only for queries. Paging counts first, then selects with first and count
 * stored on the example bean. The three user and topic methods each build a new example bean from
 * their arguments and pass it to a named DAO query, so no caller object is changed by them.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcCustomizedRedDao;
import com.mz.cloud.entity.TcCustomizedRed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcCustomizedRedServiceImpl implements TcCustomizedRedService {
	
	@Autowired
	private TcCustomizedRedDao dao;
	
	@Override
	@Transactional(readOnly=true)
	public Pagination getPage(TcCustomizedRed bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<TcCustomizedRed>());
			return pagination;
		}
		if(bean!=null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<TcCustomizedRed> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly=true)
	public List<TcCustomizedRed> getList(TcCustomizedRed bean, Integer first, Integer count) {
		if(bean!=null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	
	@Override
	@Transactional(readOnly=true)
	public int count(TcCustomizedRed bean) {
		return dao.countByExample(bean);
	}
	
	@Override
	@Transactional(readOnly=true)
	public TcCustomizedRed findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}
	
	@Override
	public TcCustomizedRed save(TcCustomizedRed bean) {
		 dao.insert(bean);
		return bean;
	}
	
	@Override
	public TcCustomizedRed saveSelective(TcCustomizedRed bean) {
		 dao.insertSelective(bean);
		return bean;
	}

	@Override
	public TcCustomizedRed update(TcCustomizedRed bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	@Override
	public TcCustomizedRed updateSelective(TcCustomizedRed bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	public TcCustomizedRed deleteById(Integer id) {
		TcCustomizedRed bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	@Override
	public TcCustomizedRed[] deleteByIds(Integer[] ids) {
		TcCustomizedRed[] beans = new TcCustomizedRed[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Override
	public boolean isUsed(String userId,int topicId) {
		TcCustomizedRed red=new TcCustomizedRed();
		red.setTopicId(topicId);
		red.setUserId(userId);
		TcCustomizedRed selectOne = dao.passbookNotUsed(red);
		if(selectOne!=null){
			return true;
		}
		return false;
	}

	@Override
	public TcCustomizedRed passbookCurrent(String userId, int topicId) {
		TcCustomizedRed red=new TcCustomizedRed();
		red.setTopicId(topicId);
		red.setUserId(userId);
		TcCustomizedRed tcCustomizedRed = dao.passbookCurrent(red);
		return tcCustomizedRed;
	}

	@Override
	public boolean passbookGoldenAutumnIsUsed(String userId, int topicId, BigDecimal fees) {
		TcCustomizedRed red=new TcCustomizedRed();
		red.setTopicId(topicId);
		red.setUserId(userId);
		red.setFees(fees);
		TcCustomizedRed selectOne = dao.passbookNotUsed(red);
		if(selectOne!=null){
			return true;
		}
		return false;
	}
}

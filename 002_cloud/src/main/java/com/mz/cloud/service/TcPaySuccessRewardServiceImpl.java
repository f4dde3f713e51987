/*
 * Provides paging, filtered lists, lookup, insert, update and delete over first-investment reward
 * rows, each delegating to the reward DAO. Queries override the class-level transaction as
 * read-only. getByUserId has no annotation of its own, so it runs in the class-level read-write
 * transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcPaySuccessRewardDao;
import com.mz.cloud.entity.TcPaySuccessReward;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description:	首笔投资奖励 - service实现层
 */
@Service
@Transactional
public class TcPaySuccessRewardServiceImpl  implements TcPaySuccessRewardService {

	@Autowired
    private TcPaySuccessRewardDao dao;
    
	/**
	 * 分页查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcPaySuccessReward bean, int pageNo,int pageSize) {
		// A zero count short-circuits to an empty list and skips the page query.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcPaySuccessReward>());
			return pagination;
		}
		// Paging bounds are written into the caller's bean, which the query then reads as its
		// filter. A null bean reaches selectByExample without them.
		if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
		List<TcPaySuccessReward> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	/**
	 * 根据筛选条件查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public List<TcPaySuccessReward> getList(TcPaySuccessReward bean, Integer first, Integer count) {
		// The first and count arguments replace any paging already set on the bean. A null bean is
		// passed through unchanged.
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	
	/**
	 * 根据筛选条件查询数量
	 */
	@Override
	@Transactional(readOnly = true)
	public int count(TcPaySuccessReward bean) {
		return dao.countByExample(bean);
	}

	/**
	 * 根据Id查询
	 */
	@Override
	@Transactional(readOnly = true)
	public TcPaySuccessReward findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}
	
	/**
	 * 保存
	 */
	@Override
	public TcPaySuccessReward save(TcPaySuccessReward bean){
		dao.insert(bean);
		return bean;
	}
	
	/**
	 * 保存（非Null属性）
	 */
	@Override
	public TcPaySuccessReward saveSelective(TcPaySuccessReward bean){
		dao.insertSelective(bean);
		return bean;
	}
	
	/**
	 * 更新
	 */
	@Override
	public TcPaySuccessReward update(TcPaySuccessReward bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	/**
	 * 更新（非Null属性）
	 */
	@Override
	public TcPaySuccessReward updateSelective(TcPaySuccessReward bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 根据Id删除
	 */
	@Override
	public TcPaySuccessReward deleteById(Integer id){
		// Fetches before deleting so the removed row can be returned; the result is null if the id
		// matched nothing.
		TcPaySuccessReward bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	
	/**
	 * 根据Id批量删除
	 */
	@Override
	public TcPaySuccessReward[] deleteByIds(Integer[] ids){
		// Slots line up with ids. The whole loop shares one transaction, so a runtime exception
		// part way through undoes the earlier deletes.
		TcPaySuccessReward[] beans = new TcPaySuccessReward[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Override
	public List<TcPaySuccessReward> getByUserId(String userId) {
		return dao.getByUserId(userId);
	}
}

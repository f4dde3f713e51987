/*
 * Implements UUserRepayPlanService over UUserRepayPlanDao inside class-level transactions, with
 * reads marked readOnly. Besides the example-bean paging and CRUD delegation, it turns the DAO's
 * repay dates into formatted strings and builds its own example bean to look plans up by user and
 * repay time.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateFormatUtils;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.dao.UUserRepayPlanDao;
import com.mz.cloud.entity.UUserRepayPlan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UUserRepayPlanServiceImpl implements UUserRepayPlanService {

	@Autowired
	private UUserRepayPlanDao dao;
	@Transactional(readOnly=true)
	public Pagination getPage(UUserRepayPlan bean, int pageNo, int pageSize) {
		// Counting first lets a zero total skip the select and return an empty list.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount < 1){
			pagination.setList(new ArrayList<UUserRepayPlan>());
			return pagination;
		}
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UUserRepayPlan> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly=true)
	public List<UUserRepayPlan> getList(UUserRepayPlan bean, Integer first, Integer count) {
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(UUserRepayPlan bean){
		return dao.countByExample(bean);
	}

	@Transactional(readOnly=true)
	public UUserRepayPlan findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	public UUserRepayPlan save(UUserRepayPlan bean) {
		dao.insert(bean);
		return bean;
	}

	public UUserRepayPlan saveSelective(UUserRepayPlan bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UUserRepayPlan update(UUserRepayPlan bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UUserRepayPlan updateSelective(UUserRepayPlan bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Transactional(readOnly=true)
	public List<String> getRepayDateByUserId(String userId) {
		// Each date is passed through DateUtils.addDate(date, 1) and then formatted as yyyy-MM-dd,
		// so the returned strings keep the DAO's order and have one entry per date.
		List<Date> dates=dao.selectRepayDateByUserId(userId);
		List<String> list=new ArrayList<String>();
		for(Date date:dates) {
			String repayTime = DateFormatUtils.format(DateUtils.addDate(date, 1), "yyyy-MM-dd");
			list.add(repayTime);
		}
		return list;
	}
	
	@Transactional(readOnly=true)
	public List<UUserRepayPlan> getByRepayTime(String userId, Date repayTime) {
		// A fresh bean is built with only userId and repayTime set and no first or count, so this
		// method applies no paging of its own.
		UUserRepayPlan bean = new UUserRepayPlan();
		bean.setUserId(userId);
		bean.setRepayTime(repayTime);
		return dao.selectByExample(bean);
	}
}

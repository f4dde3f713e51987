/*
 * Serves advertising material records through AdAdvertisingDao, keyed by Integer ids. Paged and
 * offset lists sort by ad_weight, then start_time, then end_time, each descending, so heavier ads
 * come first and ties go to the later start. Deletes load each record before removing it and
 * return what was removed.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.AdAdvertisingDao;
import com.mz.cloud.entity.AdAdvertising;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AdAdvertisingServiceImpl implements AdAdvertisingService {
	
	@Autowired
	private AdAdvertisingDao dao;
	
	@Transactional(readOnly=true)
	public Pagination getPage(AdAdvertising bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<AdAdvertising>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
			// Overwrites any ordering already on the caller's bean; ads with equal weight and
			// start time are then ordered by later end time first.
			bean.setOrderByClause(" ad_weight desc, start_time desc, end_time desc");
		}
		List<AdAdvertising> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	/**
	 * Same ordering as getPage so offset lists and pages line up; a null bean gets no ordering or
	 * offset.
	 */
	@Transactional(readOnly=true)
	public List<AdAdvertising> getList(AdAdvertising bean,Integer first,Integer count){
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
			bean.setOrderByClause(" ad_weight desc, start_time desc, end_time desc");
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(AdAdvertising bean){
		return dao.countByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public AdAdvertising findById(Integer id){
		return dao.selectByPrimaryKey(id);
	}

	public AdAdvertising save(AdAdvertising bean) {
		dao.insert(bean);
		return bean;
	}
	
	public AdAdvertising saveSelective(AdAdvertising bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	public AdAdvertising update(AdAdvertising bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	public AdAdvertising updateSelective(AdAdvertising bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
	/**
	 * Returns the record read just before the delete, within the same transaction.
	 */
	public AdAdvertising deleteById(Integer id){
		AdAdvertising bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	/**
	 * One slot per id in input order; an empty array yields an empty result.
	 */
	public AdAdvertising[] deleteByIds(Integer[] ids){
		AdAdvertising[] beans = new AdAdvertising[ids.length];
		int len = ids.length;
		for(int i=0;i<len;i++){
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

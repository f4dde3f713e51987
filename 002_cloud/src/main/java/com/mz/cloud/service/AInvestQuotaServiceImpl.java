/*
 * Handles invest quota records through AInvestQuotaDao, keyed by Integer ids. Reads run read-only;
 * saves, updates and deletes use the class-level read-write transaction. getPage skips the select
 * when nothing matches, and deletes read each record before removing it.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.AInvestQuotaDao;
import com.mz.cloud.entity.AInvestQuota;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AInvestQuotaServiceImpl implements AInvestQuotaService {
	
	@Autowired
	private AInvestQuotaDao dao;
	
	@Transactional(readOnly=true)
	public Pagination getPage(AInvestQuota bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		// With zero matches the page carries a new empty list instead of a DAO result.
		if(totalCount<1){
			pagination.setList(new ArrayList<AInvestQuota>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<AInvestQuota> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	/**
	 * first and count are written onto the bean for the DAO; no ordering is applied, so offsets
	 * rely on whatever order the query returns.
	 */
	@Transactional(readOnly=true)
	public List<AInvestQuota> getList(AInvestQuota bean,Integer first,Integer count){
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(AInvestQuota bean){
		return dao.countByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public AInvestQuota findById(Integer id){
		return dao.selectByPrimaryKey(id);
	}

	public AInvestQuota save(AInvestQuota bean) {
		dao.insert(bean);
		return bean;
	}
	
	public AInvestQuota saveSelective(AInvestQuota bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	public AInvestQuota update(AInvestQuota bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	public AInvestQuota updateSelective(AInvestQuota bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
	/**
	 * The lookup must come before the delete, since afterwards the row can no longer be read back.
	 */
	public AInvestQuota deleteById(Integer id){
		AInvestQuota bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	/**
	 * One result slot per id in input order; deleteById is called directly, so all deletes run in
	 * this method's single transaction.
	 */
	public AInvestQuota[] deleteByIds(Integer[] ids){
		AInvestQuota[] beans = new AInvestQuota[ids.length];
		int len = ids.length;
		for(int i=0;i<len;i++){
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

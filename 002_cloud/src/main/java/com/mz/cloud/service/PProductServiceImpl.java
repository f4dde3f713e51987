/*
 * Read-only product queries over PProductDao inside Spring transactions: a paged query that counts
 * first and then fetches one page by writing offset and limit onto the example bean, plus list,
 * by-id and recommendation lookups that pass straight to the DAO.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.PProductDao;
import com.mz.cloud.entity.PProduct;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PProductServiceImpl implements PProductService {
	
	@Autowired
	private PProductDao dao;
	
	@Transactional(readOnly=true)
	public Pagination getPage(PProduct bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		// Pagination clamps pageNo into 1..totalPage, so asking for page 9 with 45 rows at 20 per
		// page gives page 3 and an offset of 40 below.
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		// With no rows, an empty list is set instead of null and the select is skipped.
		if(totalCount<1){
			pagination.setList(new ArrayList<PProduct>());
			return pagination;
		}
		// With a null bean no offset or limit is set before the select.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<PProduct> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Transactional(readOnly=true)
	public List<PProduct> getList(PProduct bean,Integer first,Integer count){
		// first and count are written onto the caller's bean, so the bean passed in is changed by
		// this call.
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public PProduct findById(Integer id){
		return dao.selectByPrimaryKey(id);
	}
	
	@Transactional(readOnly=true)
	public List<PProduct> getFinancialList(PProduct bean){
		return dao.selectByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public List<PProduct> getRecommendProductList(boolean novice, Integer spaceId, Integer count){
		return dao.selectByRecommend(novice, spaceId, count);
	}
}

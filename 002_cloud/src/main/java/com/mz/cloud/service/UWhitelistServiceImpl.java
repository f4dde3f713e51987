/*
 * Delegates UWhitelist persistence to UWhitelistDao, with the same count-then-select paging as the
 * sibling services, where the example bean receives the offset and page size. It has no delete
 * methods and adds existByPhone, which asks the DAO for a row by phone. Queries run read-only;
 * inserts and updates run in the class-level read-write transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UWhitelistDao;
import com.mz.cloud.entity.UWhitelist;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UWhitelistServiceImpl implements UWhitelistService {

	@Transactional(readOnly = true)
	public Pagination getPage(UWhitelist bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		// When nothing matches no select happens, and the Pagination still carries pageNo and
		// pageSize with an empty list.
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UWhitelist>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UWhitelist> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<UWhitelist> getList(UWhitelist bean, Integer first, Integer count) {
		if(bean!=null){
			// Both bounds are written even when null, and a null bean is passed on unchanged.
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
    public int count(UWhitelist bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public UWhitelist findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	public UWhitelist save(UWhitelist bean) {
		dao.insert(bean);
		return bean;
	}

	public UWhitelist saveSelective(UWhitelist bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UWhitelist update(UWhitelist bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UWhitelist updateSelective(UWhitelist bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Autowired
	private UWhitelistDao dao;

	@Transactional(readOnly = true)
	@Override
	public boolean existByPhone(String phone) {
		// Only the presence of a row matters: any non-null result means true, no row means false.
		UWhitelist bean=dao.selectExistByPhone(phone);
		return bean!=null?true:false;
	}
	
	

}

/*
 * Delegates UWeixin persistence to UWeixinDao, keyed by String id. getPage counts matches first
 * and selects only when there is at least one, putting the Pagination offset and page size onto
 * the example bean, while getList puts caller-given bounds there instead. Queries run read-only
 * and the other public methods in a read-write transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UWeixinDao;
import com.mz.cloud.entity.UWeixin;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UWeixinServiceImpl implements UWeixinService {

	@Transactional(readOnly = true)
	public Pagination getPage(UWeixin bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		// Example: totalCount 0 returns a Pagination with an empty ArrayList and selectByExample
		// is never called.
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UWeixin>());
			return pagination;
		}
		// A null bean carries no offset or size, so this method adds no paging bounds to the
		// select.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UWeixin> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<UWeixin> getList(UWeixin bean, Integer first, Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
    public int count(UWeixin bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public UWeixin findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	public UWeixin save(UWeixin bean) {
		dao.insert(bean);
		return bean;
	}

	public UWeixin saveSelective(UWeixin bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UWeixin update(UWeixin bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UWeixin updateSelective(UWeixin bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public UWeixin deleteById(String id) {
		// Reading first lets the caller get the deleted record back.
		UWeixin bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public UWeixin[] deleteByIds(String[] ids) {
		UWeixin[] beans = new UWeixin[ids.length];
		int i=0,len=ids.length;
		for(;i<len;i++){
			// Results line up with ids by index; a null ids array throws NullPointerException when
			// its length is read.
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Autowired
	private UWeixinDao dao;

}

/*
 * Spring service exposing AdAdvertisingSpace records through AdAdvertisingSpaceDao for paged and
 * ranged queries, counts, lookup by id, inserts, updates and deletes. The query methods use the
 * caller's bean as the DAO's example filter, and the same bean also carries the first/count
 * window. For that reason getPage sets those values on the bean between counting and selecting.
 * Reads override the class-level @Transactional as read-only, while writes run in its read-write
 * transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.AdAdvertisingSpaceDao;
import com.mz.cloud.entity.AdAdvertisingSpace;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AdAdvertisingSpaceServiceImpl implements AdAdvertisingSpaceService {

	@Autowired
	private AdAdvertisingSpaceDao dao;

	@Transactional(readOnly = true)
	public Pagination getPage(AdAdvertisingSpace bean, int pageNo, int pageSize) {
		// Counting first with the same bean lets a filter with no matches return an empty page
		// without running the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<AdAdvertisingSpace>());
			return pagination;
		}
		// The caller's bean is changed here. With a null bean no window is set, and the select
		// receives null as its example.
		if(bean != null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<AdAdvertisingSpace> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<AdAdvertisingSpace> getList(AdAdvertisingSpace bean,Integer first, Integer count) {
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
	public int count(AdAdvertisingSpace t) {
		return dao.countByExample(t);
	}
	
	@Transactional(readOnly = true)
	public AdAdvertisingSpace findById(Integer id) {
		AdAdvertisingSpace entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	public AdAdvertisingSpace save(AdAdvertisingSpace bean) {
		dao.insert(bean);
		return bean;
	}

	public AdAdvertisingSpace saveSelective(AdAdvertisingSpace bean){
		dao.insertSelective(bean);
		return bean;
	}

	public AdAdvertisingSpace update(AdAdvertisingSpace bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public AdAdvertisingSpace updateSelective(AdAdvertisingSpace bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public AdAdvertisingSpace deleteById(Integer id) {
		// The row is read before it is deleted so the caller gets the removed entity back.
		AdAdvertisingSpace bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public AdAdvertisingSpace[] deleteByIds(Integer[] ids) {
		AdAdvertisingSpace[] beans = new AdAdvertisingSpace[ids.length];
		int len = ids.length;
		// deleteById is called on this object, so every delete runs in this method's single
		// transaction, and an unchecked exception on any id rolls back the earlier deletes too.
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

}

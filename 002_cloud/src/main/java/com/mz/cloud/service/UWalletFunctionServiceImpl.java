/*
 * Wraps UWalletFunctionDao for UWalletFunction rows: paged and ranged queries, counts, lookup by
 * Integer key, full or selective inserts and updates, and deletes that return the removed row.
 * Paging works by writing the offset and size into the example bean before the DAO select, so one
 * bean is both filter and limit. The class-level @Transactional makes writes read-write, while
 * each query overrides it with readOnly.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.UWalletFunctionDao;
import com.mz.cloud.entity.UWalletFunction;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UWalletFunctionServiceImpl implements UWalletFunctionService {

	@Transactional(readOnly = true)
	public Pagination getPage(UWalletFunction bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		// The count runs first, and when it is below 1 the select is skipped and an empty list is
		// returned.
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UWalletFunction>());
			return pagination;
		}
		// The page's first result and size are written onto the caller's bean, so the caller sees
		// it changed after the call.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UWalletFunction> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Transactional(readOnly = true)
	public List<UWalletFunction> getList(UWalletFunction bean, Integer first, Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly = true)
    public int count(UWalletFunction bean) {
		return dao.countByExample(bean);
	}

	@Transactional(readOnly = true)
	public UWalletFunction findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	public UWalletFunction save(UWalletFunction bean) {
		dao.insert(bean);
		return bean;
	}

	public UWalletFunction saveSelective(UWalletFunction bean) {
		dao.insertSelective(bean);
		return bean;
	}

	public UWalletFunction update(UWalletFunction bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	public UWalletFunction updateSelective(UWalletFunction bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	public UWalletFunction deleteById(Integer id) {
		// The row is read before deleting so it can be handed back; the result is whatever
		// findById returned.
		UWalletFunction bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	public UWalletFunction[] deleteByIds(Integer[] ids) {
		UWalletFunction[] beans = new UWalletFunction[ids.length];
		int i=0,len=ids.length;
		for(;i<len;i++){
			// Each slot matches ids[i]; deleteById is called directly, so every deletion shares
			// the one transaction opened for deleteByIds.
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

	@Autowired
	private UWalletFunctionDao dao;

}

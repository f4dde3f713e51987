/*
 * Implements TcIncreaseRateService by passing each operation to TcIncreaseRateDao, with String ids
 * throughout. Queries run in read-only transactions and writes in the class-level read-write one.
 * Paging writes first and count into the caller's example bean, and deletes return the record read
 * just before removal.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcIncreaseRateDao;
import com.mz.cloud.entity.TcIncreaseRate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TcIncreaseRateServiceImpl implements TcIncreaseRateService {

	@Autowired
	private TcIncreaseRateDao dao;
	@Override
	@Transactional(readOnly=true)
	public Pagination getPage(TcIncreaseRate bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<TcIncreaseRate>());
			return pagination;
		}
		if(bean!=null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<TcIncreaseRate> list = dao.selectByExample(bean);
        pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly=true)
	public List<TcIncreaseRate> getList(TcIncreaseRate bean, Integer first, Integer count) {
		if(bean!=null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public int count(TcIncreaseRate bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly=true)
	public TcIncreaseRate findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public TcIncreaseRate save(TcIncreaseRate bean) {
		 dao.insert(bean);
	     return bean;
	}

	@Override
	public TcIncreaseRate saveSelective(TcIncreaseRate bean) {
		dao.insertSelective(bean);
	    return bean;
	}

	@Override
	public TcIncreaseRate update(TcIncreaseRate bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public TcIncreaseRate updateSelective(TcIncreaseRate bean) {
		dao.updateByPrimaryKeySelective(bean);
	    return bean;
	}

	@Override
	public TcIncreaseRate deleteById(String id) {
		TcIncreaseRate bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}

	@Override
	public TcIncreaseRate[] deleteByIds(String[] ids) {
		TcIncreaseRate[] beans = new TcIncreaseRate[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}

}

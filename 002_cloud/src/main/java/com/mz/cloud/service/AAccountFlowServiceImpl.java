/*
 * Stores and reads account flow records through AAccountFlowDao, with paged and offset lists
 * sorted newest first by create_time. Reads run in read-only transactions and writes in the
 * class-wide read-write transaction, so a caller's existing transaction is joined.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.AAccountFlowDao;
import com.mz.cloud.entity.AAccountFlow;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AAccountFlowServiceImpl implements AAccountFlowService {
	
	@Autowired
	private AAccountFlowDao dao;
	
	@Transactional(readOnly=true)
	public Pagination getPage(AAccountFlow bean, int pageNo, int pageSize) {
		// Counted before the paging fields are set on the bean, so the total covers every matching
		// row; with zero matches the select is skipped and an empty list is returned.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<AAccountFlow>());
			return pagination;
		}
		// The caller's bean is changed in place; a null bean gets no offset, limit or ordering and
		// goes to the DAO as is.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
			bean.setOrderByClause(" create_time desc");
		}
		List<AAccountFlow> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Transactional(readOnly=true)
	public List<AAccountFlow> getList(AAccountFlow bean,Integer first,Integer count){
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
			bean.setOrderByClause(" create_time desc");
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(AAccountFlow bean){
		return dao.countByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public AAccountFlow findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	public AAccountFlow save(AAccountFlow bean) {
		dao.insert(bean);
		return bean;
	}
	
	public AAccountFlow saveSelective(AAccountFlow bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	public AAccountFlow update(AAccountFlow bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	public AAccountFlow updateSelective(AAccountFlow bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
}

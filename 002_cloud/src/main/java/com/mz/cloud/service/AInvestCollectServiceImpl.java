/*
 * Pages, lists, saves, updates and deletes invest collect records through AInvestCollectDao, under
 * the class-level transaction with read-only reads. getPage counts matches first and selects a
 * page only when something matched; deleteById and deleteByIds hand back the rows as they were
 * before removal.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.AInvestCollectDao;
import com.mz.cloud.entity.AInvestCollect;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AInvestCollectServiceImpl implements AInvestCollectService {
	
	@Autowired
	private AInvestCollectDao dao;
	
	@Transactional(readOnly=true)
	public Pagination getPage(AInvestCollect bean, int pageNo, int pageSize) {
		// Counted before the offset and size are put on the bean, so the count query sees only the
		// caller's filters.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<AInvestCollect>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<AInvestCollect> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Transactional(readOnly=true)
	public List<AInvestCollect> getList(AInvestCollect bean,Integer first,Integer count){
		// A null bean skips these setters, so first and count never reach the DAO.
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(AInvestCollect bean){
		return dao.countByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public AInvestCollect findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	public AInvestCollect save(AInvestCollect bean) {
		dao.insert(bean);
		return bean;
	}
	
	public AInvestCollect saveSelective(AInvestCollect bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	public AInvestCollect update(AInvestCollect bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	public AInvestCollect updateSelective(AInvestCollect bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}
	public AInvestCollect deleteById(String id){
		AInvestCollect bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	public AInvestCollect[] deleteByIds(String[] ids){
		AInvestCollect[] beans = new AInvestCollect[ids.length];
		int len = ids.length;
		for(int i=0;i<len;i++){
			// Ids are deleted in array order and each pre-delete record lands at the same index;
			// with a repeated id the later slot holds what the lookup returns once the row is
			// already gone.
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
}

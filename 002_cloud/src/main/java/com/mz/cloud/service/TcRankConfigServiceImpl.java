/*
 * Thin service over the rank-reward configuration DAO, covering counting, paging, filtered lists,
 * lookup by integer id, full or selective insert and update, and deletes that return the removed
 * rows. Queries run in read-only transactions; writes use the class-level read-write one.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcRankConfigDao;
import com.mz.cloud.entity.TcRankConfig;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description:	投资排名奖励配置 - service实现层
 */
@Service
@Transactional
public class TcRankConfigServiceImpl  implements TcRankConfigService {

	@Autowired
    private TcRankConfigDao dao;
    
	/**
	 * 分页查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcRankConfig bean, int pageNo,int pageSize) {
		// Counting comes first so a page with no matches returns an empty list without calling
		// selectByExample.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcRankConfig>());
			return pagination;
		}
		// The caller's bean is mutated to carry the page bounds. With a null bean the select runs
		// with no paging applied.
		if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
		List<TcRankConfig> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	/**
	 * 根据筛选条件查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public List<TcRankConfig> getList(TcRankConfig bean, Integer first, Integer count) {
		// Overwrites any paging the bean already held with first and count.
		if(bean != null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}
	
	/**
	 * 根据筛选条件查询数量
	 */
	@Override
	@Transactional(readOnly = true)
	public int count(TcRankConfig bean) {
		return dao.countByExample(bean);
	}

	/**
	 * 根据Id查询
	 */
	@Override
	@Transactional(readOnly = true)
	public TcRankConfig findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}
	
	/**
	 * 保存
	 */
	@Override
	public TcRankConfig save(TcRankConfig bean){
		dao.insert(bean);
		return bean;
	}
	
	/**
	 * 保存（非Null属性）
	 */
	@Override
	public TcRankConfig saveSelective(TcRankConfig bean){
		dao.insertSelective(bean);
		return bean;
	}
	
	/**
	 * 更新
	 */
	@Override
	public TcRankConfig update(TcRankConfig bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	/**
	 * 更新（非Null属性）
	 */
	@Override
	public TcRankConfig updateSelective(TcRankConfig bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 根据Id删除
	 */
	@Override
	public TcRankConfig deleteById(Integer id){
		// The row is looked up before removal so it can be returned; null comes back when the id
		// does not exist.
		TcRankConfig bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	
	/**
	 * 根据Id批量删除
	 */
	@Override
	public TcRankConfig[] deleteByIds(Integer[] ids){
		// Each slot holds the row removed for the id at the same index. A null ids array fails
		// before anything is deleted.
		TcRankConfig[] beans = new TcRankConfig[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
	
}

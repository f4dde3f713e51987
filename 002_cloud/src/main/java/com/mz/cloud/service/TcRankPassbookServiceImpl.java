/*
 * Thin service over the rank-reward passbook DAO, covering counts, pages, filtered lists, lookup
 * by integer id, full or selective insert and update, and deletes that return the removed entries.
 * Read methods declare read-only transactions, while writes inherit the class-level read-write
 * transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.TcRankPassbookDao;
import com.mz.cloud.entity.TcRankPassbook;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description:	投资排名奖励流水 - service实现层
 */
@Service
@Transactional
public class TcRankPassbookServiceImpl  implements TcRankPassbookService {

	@Autowired
    private TcRankPassbookDao dao;
    
	/**
	 * 分页查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(TcRankPassbook bean, int pageNo,int pageSize) {
		// When nothing matches, an empty list is set and the page query is skipped entirely.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<TcRankPassbook>());
			return pagination;
		}
		// Writes the page's first result and size into the caller's bean, which the query then
		// reads. A null bean is queried without them.
		if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
		List<TcRankPassbook> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	/**
	 * 根据筛选条件查询列表
	 */
	@Override
	@Transactional(readOnly = true)
	public List<TcRankPassbook> getList(TcRankPassbook bean, Integer first, Integer count) {
		// The explicit first and count take precedence over paging already present on the bean.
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
	public int count(TcRankPassbook bean) {
		return dao.countByExample(bean);
	}

	/**
	 * 根据Id查询
	 */
	@Override
	@Transactional(readOnly = true)
	public TcRankPassbook findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}
	
	/**
	 * 保存
	 */
	@Override
	public TcRankPassbook save(TcRankPassbook bean){
		dao.insert(bean);
		return bean;
	}
	
	/**
	 * 保存（非Null属性）
	 */
	@Override
	public TcRankPassbook saveSelective(TcRankPassbook bean){
		dao.insertSelective(bean);
		return bean;
	}
	
	/**
	 * 更新
	 */
	@Override
	public TcRankPassbook update(TcRankPassbook bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	/**
	 * 更新（非Null属性）
	 */
	@Override
	public TcRankPassbook updateSelective(TcRankPassbook bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 根据Id删除
	 */
	@Override
	public TcRankPassbook deleteById(Integer id){
		// Loads the entry before deleting so the deleted entry is returned; the result is null for
		// an unknown id.
		TcRankPassbook bean = findById(id);
		dao.deleteByPrimaryKey(id);
		return bean;
	}
	
	/**
	 * 根据Id批量删除
	 */
	@Override
	public TcRankPassbook[] deleteByIds(Integer[] ids){
		// The array has one slot per id, in the same order. Because all deletes run in this
		// method's transaction, a runtime exception rolls back the ones already done.
		TcRankPassbook[] beans = new TcRankPassbook[ids.length];
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			beans[i] = deleteById(ids[i]);
		}
		return beans;
	}
	
}

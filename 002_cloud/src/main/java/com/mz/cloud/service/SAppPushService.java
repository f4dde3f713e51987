package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.SAppPush;

import java.util.List;

/**
 * Query-only access to push records. No save, update or delete method is declared here.
 */
public interface SAppPushService {

	/**
	 * 分页查询
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 * @param pageNo
	 *            第几页
	 * @param pageSize
	 *            每页多少条数据
	 */
	public Pagination getPage(SAppPush bean, int pageNo, int pageSize);

	/**
	 * 根据例子查找实体
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 * @param first
	 *            从第几条开始往后查
	 * @param count
	 *            要查询多少条
	 */
	public List<SAppPush> getList(SAppPush bean, Integer first, Integer count);

	/**
	 * 根据例子汇总总数
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 */
	public int count(SAppPush bean);

	/**
	 * 根据主键查找实体
	 * 
	 * @param id
	 *            主键id
	 */
	public SAppPush findById(Integer id);

}

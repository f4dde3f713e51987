package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.AFrozenFlow;

import java.util.List;

/**
 * Service for frozen flow rows. deleteById returns the row as read just before it was removed.
 * deleteByIds returns those rows in the same positions as the given ids.
 */
public interface AFrozenFlowService {
	/**
	 * 分页查询
	 * @param bean 实体类
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return
	 */
	public Pagination getPage(AFrozenFlow bean, int pageNo, int pageSize);
	/**
	 * 根据条件查询集合
	 * @param bean 实体类
	 * @param first 从几行开始
	 * @param count 查询多少行
	 * @return
	 */
	public List<AFrozenFlow> getList(AFrozenFlow bean, Integer first, Integer count);
	/**
	 * 根据条件查询总数
	 * @param bean 实体类
	 * @return
	 */
	public int count(AFrozenFlow bean);
	/**
	 * 根据主键查询
	 * @param id 主键id
	 * @return
	 */
	public AFrozenFlow findById(String id);
	/**
	 * 保存对象
	 * @param bean 实体类
	 * @return
	 */
	public AFrozenFlow save(AFrozenFlow bean);
	/**
	 * 保存对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AFrozenFlow saveSelective(AFrozenFlow bean);
	/**
	 * 根据主键更新对象
	 * @param bean 实体类
	 * @return
	 */
	public AFrozenFlow update(AFrozenFlow bean);
	/**
	 * 根据主键更新对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AFrozenFlow updateSelective(AFrozenFlow bean);

	/**
	* 根据主键删除对象
	* @param id
	* @return
	*/
	public AFrozenFlow deleteById(String id);
	/**
	 * 根据主键批量删除对象
	 * @param ids
	 * @return
	 */
	public AFrozenFlow[] deleteByIds(String[] ids);
}

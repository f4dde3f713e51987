package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.AInvestCollect;

import java.util.List;

/**
 * Service for invest collect rows. The two delete methods return what was read just before
 * removal. For a batch, the result array lines up index for index with the ids.
 */
public interface AInvestCollectService {
	/**
	 * 分页查询
	 * @param bean 实体类
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return
	 */
	public Pagination getPage(AInvestCollect bean, int pageNo, int pageSize);
	/**
	 * 根据条件查询集合
	 * @param bean 实体类
	 * @param first 从几行开始
	 * @param count 查询多少行
	 * @return
	 */
	public List<AInvestCollect> getList(AInvestCollect bean, Integer first, Integer count);
	/**
	 * 根据条件查询总数
	 * @param bean 实体类
	 * @return
	 */
	public int count(AInvestCollect bean);
	/**
	 * 根据主键查询
	 * @param id 主键id
	 * @return
	 */
	public AInvestCollect findById(String id);
	/**
	 * 保存对象
	 * @param bean 实体类
	 * @return
	 */
	public AInvestCollect save(AInvestCollect bean);
	/**
	 * 保存对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AInvestCollect saveSelective(AInvestCollect bean);
	/**
	 * 根据主键更新对象
	 * @param bean 实体类
	 * @return
	 */
	public AInvestCollect update(AInvestCollect bean);
	/**
	 * 根据主键更新对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AInvestCollect updateSelective(AInvestCollect bean);

	/**
	* 根据主键删除对象
	* @param id
	* @return
	*/
	public AInvestCollect deleteById(String id);
	/**
	 * 根据主键批量删除对象
	 * @param ids
	 * @return
	 */
	public AInvestCollect[] deleteByIds(String[] ids);
}

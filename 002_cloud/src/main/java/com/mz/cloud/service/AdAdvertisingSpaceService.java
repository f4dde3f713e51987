package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.AdAdvertisingSpace;

import java.util.List;

/**
* 广告位表
*/
public interface AdAdvertisingSpaceService {
	/**
	 * 分页查询
	 * @param bean 实体类
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return
	 */
	public Pagination getPage(AdAdvertisingSpace bean, int pageNo, int pageSize);
	/**
	 * 根据条件查询集合
	 * @param bean 实体类
	 * @param first 从几行开始
	 * @param count 查询多少行
	 * @return
	 */
	public List<AdAdvertisingSpace> getList(AdAdvertisingSpace bean, Integer first, Integer count);
	/**
	 * 根据条件查询总数
	 * @param bean 实体类
	 * @return
	 */
	public int count(AdAdvertisingSpace bean);
	/**
	 * 根据主键查询
	 * @param id 主键id
	 * @return
	 */
	public AdAdvertisingSpace findById(Integer id);
	/**
	 * 保存对象
	 * @param bean 实体类
	 * @return
	 */
	public AdAdvertisingSpace save(AdAdvertisingSpace bean);
	/**
	 * 保存对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AdAdvertisingSpace saveSelective(AdAdvertisingSpace bean);
	/**
	 * 根据主键更新对象
	 * @param bean 实体类
	 * @return
	 */
	public AdAdvertisingSpace update(AdAdvertisingSpace bean);
	/**
	 * 根据主键更新对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AdAdvertisingSpace updateSelective(AdAdvertisingSpace bean);

	/**
	* 根据主键删除对象
	* @param id
	* @return
	*/
	public AdAdvertisingSpace deleteById(Integer id);
	/**
	 * 根据主键批量删除对象
	 * @param ids
	 * @return
	 */
	public AdAdvertisingSpace[] deleteByIds(Integer[] ids);
}

package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UArea;

import java.util.List;

/**
 * Integer-keyed area service. In the shown implementation, getPage skips the row query when the
 * count is zero, and the delete methods return the rows read just before removal, or null for ids
 * with no row.
 */
public interface UAreaService {
	/**
	 * 分页查询
	 * 
	 * @param bean
	 *            查询参数，传null会查询所有，再根据分页会很慢
	 * @param pageNo
	 *            页号
	 * @param pageSize
	 *            页面大小
	 */
	public Pagination getPage(UArea bean, int pageNo, int pageSize);

	/**
	 * 查询列表
	 * 
	 * @param bean
	 *            查询参数，传null会查询所有，再根据分页会很慢
	 * @param first
	 *            结果集开始行号
	 * @param count
	 *            结果集行数
	 */
	public List<UArea> getList(UArea bean, Integer first, Integer count);

	/**
	 * 查询总行数
	 * 
	 * @param bean
	 */
	public int count(UArea bean);

	/**
	 * 查询单个实体对象
	 * 
	 * @param id
	 */
	public UArea findById(Integer id);

	/**
	 * 插入一个实体对象
	 * 
	 * @param bean
	 */
	public UArea save(UArea bean);

	/**
	 * 插入一个实体对象(只更新非null值)
	 * 
	 * @param bean
	 */
	public UArea saveSelective(UArea bean);

	/**
	 * 更新一个实体对象
	 * 
	 * @param bean
	 */
	public UArea update(UArea bean);

	/**
	 * 更新一个实体对象(只更新非null值)
	 * 
	 * @param bean
	 */
	public UArea updateSelective(UArea bean);

	/**
	 * 根据id删除一个实体对象
	 * 
	 * @param id
	 */
	public UArea deleteById(Integer id);

	/**
	 * 批量删除实体对象
	 * 
	 * @param ids
	 *            实体对象主键数组
	 */
	public UArea[] deleteByIds(Integer[] ids);
}

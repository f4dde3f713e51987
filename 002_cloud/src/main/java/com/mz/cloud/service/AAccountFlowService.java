package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.AAccountFlow;

import java.util.List;

/**
 * Service for account flow rows. Selective save and update write only the non-null fields of the
 * bean, while the plain ones write every field. Each write hands back the bean it was given.
 */
public interface AAccountFlowService {
	/**
	 * 分页查询
	 * @param bean 实体类
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return
	 */
	public Pagination getPage(AAccountFlow bean, int pageNo, int pageSize);
	/**
	 * 根据条件查询集合
	 * @param bean 实体类
	 * @param first 从几行开始
	 * @param count 查询多少行
	 * @return
	 */
	public List<AAccountFlow> getList(AAccountFlow bean, Integer first, Integer count);
	/**
	 * 根据条件查询总数
	 * @param bean 实体类
	 * @return
	 */
	public int count(AAccountFlow bean);
	/**
	 * 根据主键查询
	 * @param id 主键id
	 * @return
	 */
	public AAccountFlow findById(String id);
	/**
	 * 保存对象
	 * @param bean 实体类
	 * @return
	 */
	public AAccountFlow save(AAccountFlow bean);
	/**
	 * 保存对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AAccountFlow saveSelective(AAccountFlow bean);
	/**
	 * 根据主键更新对象
	 * @param bean 实体类
	 * @return
	 */
	public AAccountFlow update(AAccountFlow bean);
	/**
	 * 根据主键更新对象中不为空的字段
	 * @param bean 实体类
	 * @return
	 */
	public AAccountFlow updateSelective(AAccountFlow bean);
}

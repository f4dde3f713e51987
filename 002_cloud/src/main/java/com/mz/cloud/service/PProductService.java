package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.PProduct;

import java.util.List;

/**
 * 产品
 */
public interface PProductService {
	/**
	 * 分页查询
	 * @param bean 实体类
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @return
	 */
	public Pagination getPage(PProduct bean, int pageNo, int pageSize);
	/**
	 * 根据条件查询集合
	 * @param bean 实体类
	 * @param first 从几行开始
	 * @param count 查询多少行
	 * @return
	 */
	public List<PProduct> getList(PProduct bean, Integer first, Integer count);
	/**
	 * 根据主键查询
	 * @param id 主键id
	 * @return
	 */
	public PProduct findById(Integer id);
	/**
	 * 理财达人活动产品列表（按条件查询全部，不分页）
	 * @param bean 实体类
	 * @return
	 */
	public List<PProduct> getFinancialList(PProduct bean);
	/**
	 * 获取推荐产品
	 * @param novice 是否新手
	 * @param spaceId 推荐位
	 * @param count 查询多少条
	 * @return
	 */
	public List<PProduct> getRecommendProductList(boolean novice, Integer spaceId, Integer count);
}

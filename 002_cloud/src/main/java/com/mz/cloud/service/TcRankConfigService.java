package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcRankConfig;

import java.util.List;

/**
 * @Description:	投资排名奖励配置 - service接口层
 */
public interface TcRankConfigService {

	/**
	 * 分页查询列表
	 * @Title: getPage 
	 * @param @param bean
	 * @param @param pageNo
	 * @param @param pageSize
	 * @param @return    
	 * @return Pagination    
	 * @throws
	 */
	public Pagination getPage(TcRankConfig bean, int pageNo, int pageSize);
	
	/**
	 * 根据筛选条件查询列表
	 * @Title: getList 
	 * @param @param bean
	 * @param @param first
	 * @param @param count
	 * @param @return    
	 * @return List<TcRankConfig>    
	 * @throws
	 */
	List<TcRankConfig> getList(TcRankConfig bean, Integer first, Integer count);
	
	/**
	 * 根据筛选条件查询数量
	 * @Title: count 
	 * @param @param bean
	 * @param @return    
	 * @return int    
	 * @throws
	 */
	int count(TcRankConfig bean);
	
	/**
	 * 根据Id查询
	 * @Title: findById 
	 * @param @param id
	 * @param @return    
	 * @return TcRankConfig    
	 * @throws
	 */
	TcRankConfig findById(Integer id);
	
	/**
	 * 保存
	 * @Title: save 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankConfig    
	 * @throws
	 */
	TcRankConfig save(TcRankConfig bean);
	
	/**
	 * 保存（非Null属性）
	 * @Title: saveSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankConfig    
	 * @throws
	 */
	TcRankConfig saveSelective(TcRankConfig bean);
	
	/**
	 * 更新
	 * @Title: update 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankConfig    
	 * @throws
	 */
	TcRankConfig update(TcRankConfig bean);
	
	/**
	 * 更新（非Null属性）
	 * @Title: updateSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankConfig    
	 * @throws
	 */
	TcRankConfig updateSelective(TcRankConfig bean);
	
	/**
	 * 根据Id删除
	 * @Title: deleteById 
	 * @param @param id
	 * @param @return    
	 * @return TcRankConfig    
	 * @throws
	 */
	TcRankConfig deleteById(Integer id);
	
	/**
	 * 根据Id批量删除
	 * @Title: deleteByIds 
	 * @param @param ids
	 * @param @return    
	 * @return TcRankConfig[]    
	 * @throws
	 */
	TcRankConfig[] deleteByIds(Integer[] ids);
	
}

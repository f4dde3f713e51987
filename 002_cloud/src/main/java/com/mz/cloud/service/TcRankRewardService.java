package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcRankReward;

import java.util.List;

/**
 * @Description:	投资排名奖励记录 - service接口层
 */
public interface TcRankRewardService {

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
	public Pagination getPage(TcRankReward bean, int pageNo, int pageSize);
	
	/**
	 * 根据筛选条件查询列表
	 * @Title: getList 
	 * @param @param bean
	 * @param @param first
	 * @param @param count
	 * @param @return    
	 * @return List<TcRankReward>    
	 * @throws
	 */
	List<TcRankReward> getList(TcRankReward bean, Integer first, Integer count);
	
	/**
	 * 根据筛选条件查询数量
	 * @Title: count 
	 * @param @param bean
	 * @param @return    
	 * @return int    
	 * @throws
	 */
	int count(TcRankReward bean);
	
	/**
	 * 根据Id查询
	 * @Title: findById 
	 * @param @param id
	 * @param @return    
	 * @return TcRankReward    
	 * @throws
	 */
	TcRankReward findById(String id);
	
	/**
	 * 保存
	 * @Title: save 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankReward    
	 * @throws
	 */
	TcRankReward save(TcRankReward bean);
	
	/**
	 * 保存（非Null属性）
	 * @Title: saveSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankReward    
	 * @throws
	 */
	TcRankReward saveSelective(TcRankReward bean);
	
	/**
	 * 更新
	 * @Title: update 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankReward    
	 * @throws
	 */
	TcRankReward update(TcRankReward bean);
	
	/**
	 * 更新（非Null属性）
	 * @Title: updateSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankReward    
	 * @throws
	 */
	TcRankReward updateSelective(TcRankReward bean);
	
	/**
	 * 根据Id删除
	 * @Title: deleteById 
	 * @param @param id
	 * @param @return    
	 * @return TcRankReward    
	 * @throws
	 */
	TcRankReward deleteById(String id);
	
	/**
	 * 根据Id批量删除
	 * @Title: deleteByIds 
	 * @param @param ids
	 * @param @return    
	 * @return TcRankReward[]    
	 * @throws
	 */
	TcRankReward[] deleteByIds(String[] ids);

	/**
	 * 发放排名奖励
	 * @param orderNo
	 */
	void grantReward(String orderNo);

}

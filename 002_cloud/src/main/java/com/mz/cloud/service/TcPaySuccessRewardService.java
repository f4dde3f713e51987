package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcPaySuccessReward;

import java.util.List;

/**
 * @Description:	首笔投资奖励 - service接口层
 */
public interface TcPaySuccessRewardService {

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
	public Pagination getPage(TcPaySuccessReward bean, int pageNo, int pageSize);
	
	/**
	 * 根据筛选条件查询列表
	 * @Title: getList 
	 * @param @param bean
	 * @param @param first
	 * @param @param count
	 * @param @return    
	 * @return List<TcPaySuccessReward>    
	 * @throws
	 */
	List<TcPaySuccessReward> getList(TcPaySuccessReward bean, Integer first, Integer count);
	
	/**
	 * 根据筛选条件查询数量
	 * @Title: count 
	 * @param @param bean
	 * @param @return    
	 * @return int    
	 * @throws
	 */
	int count(TcPaySuccessReward bean);
	
	/**
	 * 根据Id查询
	 * @Title: findById 
	 * @param @param id
	 * @param @return    
	 * @return TcPaySuccessReward    
	 * @throws
	 */
	TcPaySuccessReward findById(Integer id);
	
	/**
	 * 保存
	 * @Title: save 
	 * @param @param bean
	 * @param @return    
	 * @return TcPaySuccessReward    
	 * @throws
	 */
	TcPaySuccessReward save(TcPaySuccessReward bean);
	
	/**
	 * 保存（非Null属性）
	 * @Title: saveSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcPaySuccessReward    
	 * @throws
	 */
	TcPaySuccessReward saveSelective(TcPaySuccessReward bean);
	
	/**
	 * 更新
	 * @Title: update 
	 * @param @param bean
	 * @param @return    
	 * @return TcPaySuccessReward    
	 * @throws
	 */
	TcPaySuccessReward update(TcPaySuccessReward bean);
	
	/**
	 * 更新（非Null属性）
	 * @Title: updateSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcPaySuccessReward    
	 * @throws
	 */
	TcPaySuccessReward updateSelective(TcPaySuccessReward bean);
	
	/**
	 * 根据Id删除
	 * @Title: deleteById 
	 * @param @param id
	 * @param @return    
	 * @return TcPaySuccessReward    
	 * @throws
	 */
	TcPaySuccessReward deleteById(Integer id);
	
	/**
	 * 根据Id批量删除
	 * @Title: deleteByIds 
	 * @param @param ids
	 * @param @return    
	 * @return TcPaySuccessReward[]    
	 * @throws
	 */
	TcPaySuccessReward[] deleteByIds(Integer[] ids);
	
	
	/**
	 * 根据userId查询
	 * @Title: getByUserId
	 * @param @param userId
	 * @param @return
	 * @return List<TcPaySuccessReward>
	 * @throws
	 */
	List<TcPaySuccessReward> getByUserId(String userId);
	
}

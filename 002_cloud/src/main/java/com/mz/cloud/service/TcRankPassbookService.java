package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcRankPassbook;

import java.util.List;

/**
 * @Description:	投资排名奖励流水 - service接口层
 */
public interface TcRankPassbookService {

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
	public Pagination getPage(TcRankPassbook bean, int pageNo, int pageSize);
	
	/**
	 * 根据筛选条件查询列表
	 * @Title: getList 
	 * @param @param bean
	 * @param @param first
	 * @param @param count
	 * @param @return    
	 * @return List<TcRankPassbook>    
	 * @throws
	 */
	List<TcRankPassbook> getList(TcRankPassbook bean, Integer first, Integer count);
	
	/**
	 * 根据筛选条件查询数量
	 * @Title: count 
	 * @param @param bean
	 * @param @return    
	 * @return int    
	 * @throws
	 */
	int count(TcRankPassbook bean);
	
	/**
	 * 根据Id查询
	 * @Title: findById 
	 * @param @param id
	 * @param @return    
	 * @return TcRankPassbook    
	 * @throws
	 */
	TcRankPassbook findById(Integer id);
	
	/**
	 * 保存
	 * @Title: save 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankPassbook    
	 * @throws
	 */
	TcRankPassbook save(TcRankPassbook bean);
	
	/**
	 * 保存（非Null属性）
	 * @Title: saveSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankPassbook    
	 * @throws
	 */
	TcRankPassbook saveSelective(TcRankPassbook bean);
	
	/**
	 * 更新
	 * @Title: update 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankPassbook    
	 * @throws
	 */
	TcRankPassbook update(TcRankPassbook bean);
	
	/**
	 * 更新（非Null属性）
	 * @Title: updateSelective 
	 * @param @param bean
	 * @param @return    
	 * @return TcRankPassbook    
	 * @throws
	 */
	TcRankPassbook updateSelective(TcRankPassbook bean);
	
	/**
	 * 根据Id删除
	 * @Title: deleteById 
	 * @param @param id
	 * @param @return    
	 * @return TcRankPassbook    
	 * @throws
	 */
	TcRankPassbook deleteById(Integer id);
	
	/**
	 * 根据Id批量删除
	 * @Title: deleteByIds 
	 * @param @param ids
	 * @param @return    
	 * @return TcRankPassbook[]    
	 * @throws
	 */
	TcRankPassbook[] deleteByIds(Integer[] ids);
	
}

package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.UBankCard;
import com.mz.cloud.entity.UUser;

import java.util.List;

/**
 * Unlike the sibling services, it declares no delete methods. The detaching operation is unbind,
 * which takes both the card and the UUser. Lookups are by id, card number or user, and
 * countOfMyBankcard counts a user's cards.
 */
public interface UBankCardService {
	/**
	 * 分页查询
	 * 
	 * @param example
	 *            查询参数，传null会查询所有，再根据分页会很慢
	 * @param pageNo
	 *            页号
	 * @param pageSize
	 *            页面大小
	 */
	public Pagination getPage(UBankCard example, int pageNo, int pageSize);

	/**
	 * 查询列表
	 * 
	 * @param example
	 *            查询参数，传null会查询所有，再根据分页会很慢
	 * @param first
	 *            结果集开始行号
	 * @param count
	 *            结果集行数
	 */
	public List<UBankCard> getList(UBankCard example, Integer first, Integer count);
	
	/**
	 * 查询总行数
	 * 
	 * @param example
	 */
	public int count(UBankCard example);

	/**
	 * 查询单个实体对象
	 * 
	 * @param id
	 */
	public UBankCard findById(Integer id);

	/**
	 * 插入一个实体对象
	 * 
	 * @param entity
	 */
	public UBankCard save(UBankCard entity);

	/**
	 * 插入一个实体对象(只插入非null值)
	 * 
	 * @param entity
	 */
	public UBankCard saveSelective(UBankCard entity);

	/**
	 * 更新一个实体对象
	 * 
	 * @param entity
	 */
	public UBankCard update(UBankCard entity);

	/**
	 * 更新一个实体对象(只更新非null值)
	 * 
	 * @param entity
	 */
	public UBankCard updateSelective(UBankCard entity);

	/**
	 * 查询用户的银行卡数量
	 * 
	 * @param userId
	 */
	public int countOfMyBankcard(String userId);

	/**
	 * 根据银行卡号查询
	 * 
	 * @param bankCardNo
	 */
	public UBankCard findByBankCardNo(String bankCardNo);

	/**
	 * 根据用户查询
	 * 
	 * @param userId
	 */
	public UBankCard findByUserId(String userId);

	/**
	 * 解绑
	 * 
	 * @param ubankCard
	 * @param user
	 */
	public UBankCard unbind(UBankCard ubankCard, UUser user);
	
	
}

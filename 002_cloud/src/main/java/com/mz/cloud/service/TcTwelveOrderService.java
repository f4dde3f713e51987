package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.TcTwelveOrder;

import java.util.List;

/**
 * Order operations, including per-activity order creation keyed by user id.
 */
public interface TcTwelveOrderService {

	public Pagination getPage(TcTwelveOrder bean, int pageNo, int pageSize);

	public List<TcTwelveOrder> getList(TcTwelveOrder bean, Integer first, Integer count);

	public int count(TcTwelveOrder bean);

	public TcTwelveOrder findById(String id);

	public TcTwelveOrder save(TcTwelveOrder bean);

	public TcTwelveOrder saveSelective(TcTwelveOrder bean);

	public TcTwelveOrder update(TcTwelveOrder bean);

	public TcTwelveOrder updateSelective(TcTwelveOrder bean);

	public TcTwelveOrder deleteById(String id);

	/**
	 * Returns the removed orders in the same order as the ids given.
	 */
	public TcTwelveOrder[] deleteByIds(String[] ids);

	/**
	 * 创建订单
	 * @param userId 用户id
	 */
	public void createOrderAndAccount(String userId);

	/**
	 * @param userId
	 */
	public void riceGlueBall(String userId);

	/**
	 * 暖春连发
	 * @param userId
	 */
	public void warmSpring(String userId);

	/**
	 * 惠民春天
	 * @param userId
	 */
	public void benefitSpring(String userId);

	/**
	 * 抽奖模板
	 * @param userId
	 */
	public void getChance(String userId);
	
	/**
	 * @param userId
	 * @param count 积分基数
	 */
	public void chinaEastern(String userId, Integer count);
	
	/**
	 * 获取黄金机遇
	 * @param userId
	 */
	void getGoldChance(String userId);

	/**
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void carnival518(String userId, Integer investOrRegisterNumber);
	
	/**
	 * 送你的6.1礼物
	 * @param userId 用户id
	 * @param investOrRegisterNumber 参与者的投资或者注册人数
	 */
	void welcome61(String userId, Integer investOrRegisterNumber);

	/**
	 * 创建618活动订单
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void createOrder618(String userId, Integer investOrRegisterNumber);

	/**
	 * 百万粮仓
	 * @param userId
	 * @param registerNumber
	 */
	void createOrder29(String userId, Integer registerNumber);

	/**
	 * 夏日AppStore
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void userSummer(String userId, Integer investOrRegisterNumber);
	
	/**
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void createOrder37(String userId, Integer investOrRegisterNumber);
	
	/**
	 * 小熊猫回馈小投资
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void createOrder39(String userId, int investOrRegisterNumber);

	/**
	 * 大场面回馈大投资
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void createOrder40(String userId, Integer investOrRegisterNumber);
	
	/**
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void createOrder41(String userId, Integer investOrRegisterNumber);

	/**
	 * 避暑好去处
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void createOrder43(String userId, Integer investOrRegisterNumber);
	
	/**
	 * @param userId
	 * @param investOrRegisterNumber
	 */
	void createOrder44(String userId, int investOrRegisterNumber);


}

package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.entity.SAppMessage;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * APP私信
 */
public interface SAppMessageService {

	/**
	 * 分页查询
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 * @param pageNo
	 *            第几页
	 * @param pageSize
	 *            每页多少条数据
	 */
	public Pagination getPage(SAppMessage bean, int pageNo, int pageSize);

	/**
	 * 根据例子查找实体
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 * @param first
	 *            从第几条开始往后查
	 * @param count
	 *            要查询多少条
	 */
	public List<SAppMessage> getList(SAppMessage bean, Integer first, Integer count);

	/**
	 * 根据例子汇总总数
	 * 
	 * @param bean
	 *            实体对象封装的查询条件
	 */
	public int count(SAppMessage bean);

	/**
	 * 根据主键查找实体
	 * 
	 * @param id
	 *            主键id
	 */
	public SAppMessage findById(Integer id);

	/**
	 * 保存实体
	 */
	public SAppMessage save(SAppMessage bean);

	/**
	 * 选择保存
	 */
	public SAppMessage saveSelective(SAppMessage bean);

	/**
	 * 修改实体
	 */
	public SAppMessage update(SAppMessage bean);

	/**
	 * 选择修改
	 */
	public SAppMessage updateSelective(SAppMessage bean);

	/**
	 * 根据主键删除实体
	 * 
	 * @param id
	 *            主键id
	 */
	public SAppMessage deleteById(Integer id);

	/**
	 * 批量根据主键删除实体
	 * 
	 * @param ids
	 *            主键id数组
	 */
	public SAppMessage[] deleteByIds(Integer[] ids);

	/**
	 * 根据查询条件修改实体（单条已读或全部已读）
	 * 
	 * @param bean
	 *            需要查询条件和要修改的实体
	 */
	public SAppMessage updateReadAll(SAppMessage bean);

	/**
	 * 根据消息uuid查找实体
	 * 
	 * @param uuid
	 *            消息uuid
	 */
	public SAppMessage findByMsgUuid(String uuid);

	/**
	 * 对某个用户发消息
	 * 
	 * @param content
	 *            消息内容
	 * @param title
	 *            标题
	 * @param userId
	 *            用户编号
	 * @param apppackage
	 *            app包名
	 * @param iosDeviceToken
	 *            ios设备
	 * @param deviceToken
	 *            安卓设备
	 * @param pushType
	 *            push类型
	 * @return 保存条数（0或1）
	 */
	public Integer saveMessageByUserId(String content, String title, String userId, String apppackage,
			String iosDeviceToken, String deviceToken, Integer pushType);

	/**
	 * 优惠券发送成功推送消息
	 * 
	 * @param userId
	 *            用户编号
	 * @param type
	 *            券类型
	 * @param money
	 *            金额
	 * @param fee
	 *            加息/折扣比例
	 * @param passbookId
	 *            券编号
	 * @param passbookName
	 *            券名称
	 */
	public void sendPassbookPrivateMessage(String userId, int type, double money, double fee, Integer passbookId,
			String passbookName);

	/**
	 * 投资成功推送消息
	 * 
	 * @param userId
	 *            用户编号
	 * @param partId
	 *            申购编号
	 * @param amount
	 *            投资金额，单位：元
	 */
	public void sendInvestSuccessPrivateMessage(String userId, String partId, BigDecimal amount);

	/**
	 * 充值成功推送消息
	 * 
	 * @param userId
	 *            用户编号
	 * @param noOrder
	 *            订单号
	 * @param amount
	 *            充值金额，单位：元
	 */
	public void sendRechargeSuccessPrivateMessage(String userId, String noOrder, BigDecimal amount);

	/**
	 * 提现成功推送消息
	 * 
	 * @param userId
	 *            用户编号
	 * @param bankId
	 *            银行卡编号
	 * @param amount
	 *            提现金额，单位：元
	 * @param time
	 *            提现时间
	 */
	public void sendCashAplyPrivateMessage(String userId, String bankId, BigDecimal amount, Date time);
}

/*
 * Manages payment orders and the account bookkeeping they trigger. Besides paging and CRUD, where
 * lists are sorted newest first by create_time, four money operations share one pattern. Each
 * loads the user's account and writes one account flow whose id is the order number plus "1",
 * holding the balance before and after. It then saves the changed balance and counters. The flow
 * is filled in before the account object is changed, so its before-balance holds the old value.
 * depositRedpackage builds and inserts a new order, while deposit, refund and withdrawal mark a
 * given order as status "1"; all run inside the class-level transaction.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.common.util.OrderNoUtil;
import com.mz.cloud.dao.UOrderDao;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.AAccountFlow;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.UOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单表 - Service实现
 */
@Service
@Transactional
public class UOrderServiceImpl implements UOrderService {

	/**
	 * Order DAO; the money operations update orders through it only by selective update or insert.
	 */
	@Autowired
	private UOrderDao dao;

	/**
	 * Passbook service, used only by depositRedpackage to mark the redeemed entry.
	 */
	@Autowired
	private MPassbookService mPasswordService;
	@Autowired
	private AAccountService aAccountService;
	@Autowired
	private AAccountFlowService aAccountFlowService;
	/**
	 * Message service, called only at the end of deposit.
	 */
	@Autowired
	private SAppMessageService sAppMessageService;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UOrder bean, int pageNo, int pageSize) {
		// A zero count returns an empty list without running the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UOrder>());
			return pagination;
		}
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
			// Offset, limit and newest-first sorting are set only when bean is non-null.
			bean.setOrderByClause("create_time desc");
		}
		List<UOrder> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	/**
	 * The first and count values are passed through unchecked, and no total is counted.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<UOrder> getList(UOrder bean,Integer first,Integer count) {
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
			bean.setOrderByClause("create_time desc");
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UOrder bean){
		return dao.countByExample(bean);
	}
	
	@Override
	@Transactional(readOnly = true)
	public UOrder findById(String id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public UOrder save(UOrder bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UOrder saveSelective(UOrder bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UOrder update(UOrder bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	@Override
	public UOrder updateSelective(UOrder bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * 充值红包兑现
	 * @param money
	 */
	@Override
	public UOrder depositRedpackage(Integer passbookId, BigDecimal money, String userId, String ip) {
		//交易金额
		BigDecimal moneyOrder = money.abs();
		//订单号
		String noOrder = OrderNoUtil.getOrderNo();
		//订单时间
		String dtOrder = DateUtils.getCurrentDateTimeStr();

		//添加一条订单数据
		UOrder order = new UOrder();
		//订单类别1充值
		order.setCategory(1);
		//订单号
		order.setNoOrder(noOrder);
		//商品金额
		order.setMoneyOrder(moneyOrder);
		//支付金额
		order.setMoneyPrepay(moneyOrder);
		//订单描述
		order.setInfoOrder("充值（红包兑现）");
		//商品名称
		order.setNameGoods("充值（红包兑现）");
		//订单时间
		order.setDtOrder(dtOrder);
		//订单状态 0未处理 1处理成功 2处理失败
		order.setStatusOrder("1");
		//R红包
		order.setPayType("R");
		//用户id
		order.setUserId(userId);
		//客户端ip
		order.setIp(ip);
		//是否虚拟订单
		order.setVirtual(false);
		//创建时间
		order.setCreateTime(new Date());
		//更新时间
		order.setUpdateTime(new Date());
		//入库
		dao.insertSelective(order);

		//余额查询
		AAccount aAccount = aAccountService.findById(userId);
		//添加一条账户流水
		AAccountFlow aAccountFlow = new AAccountFlow();
		//主键id-订单号+1
		aAccountFlow.setId(noOrder+"1");
		//用户ID
		aAccountFlow.setUserId(userId);
		//给到账户
		aAccountFlow.setDirection(true);
		//元
		aAccountFlow.setAmount(moneyOrder);
		//交易编码
		aAccountFlow.setTransCode("DEPOSIT");
		//子交易编码
		aAccountFlow.setSubTransCode("REDPACKAGE_EXCHANGE");
		//凭证类型
		aAccountFlow.setVoucherType("DEPOSIT");
		//凭证ID
		aAccountFlow.setVoucherNo(noOrder);
		//创建时间
		aAccountFlow.setCreateTime(new Date());
		//更新时间
		aAccountFlow.setUpdateTime(aAccountFlow.getCreateTime());
		//操作前余额
		aAccountFlow.setBeforeBalance(aAccount.getBalance());
		//操作后余额
		aAccountFlow.setAfterBalance(aAccount.getBalance().add(moneyOrder));
		//交易时间戳
		aAccountFlow.setTimestamp(System.currentTimeMillis());
		//插入账户流水
		aAccountFlowService.saveSelective(aAccountFlow);

		//余额
		aAccount.setBalance(aAccount.getBalance().add(moneyOrder));
		//充值总额
		aAccount.setDepositAmount(aAccount.getDepositAmount().add(moneyOrder));
		//充值次数
		aAccount.setDepositCount(aAccount.getDepositCount() + 1);
		//变更日期
		aAccount.setUpdateTime(new Date());
		//更新余额
		aAccountService.updateSelective(aAccount);

		//更新红包记录状态及订单号
		MPassbook passbook = new MPassbook();
		// A fresh object carries only id, status, order number and use time, so every other
		// passbook field stays null for the selective update.
		passbook.setId(passbookId);
		passbook.setStatus(2);
		// The same order number is stored on the new order, used as the flow's voucher and written
		// here, which links the three records.
		passbook.setNoOrder(noOrder);
		passbook.setUseTime(new Date());
		mPasswordService.updateSelective(passbook);

		// The returned order is the one just inserted, with status "1" and pay type "R". The
		// amount is the absolute value of money, so -20 and 20 both credit 20. For 20 on a balance
		// of 100, the flow records 100 before and 120 after, and the account ends at 120 with the
		// deposit total up 20 and the deposit count up 1.
		return order;
	}

	/**
	 * 充值
	 * @param order
	 * @return
	 */
	@Override
	public UOrder deposit(UOrder order) {
		//订单号
		String orderNo = order.getNoOrder();
		//用户id
		String userId = order.getUserId();
		//交易金额
		BigDecimal moneyOrder = order.getMoneyOrder().abs();
		//订单状态 0未处理 1处理成功 2处理失败
		order.setStatusOrder("1");
		//更新时间
		order.setUpdateTime(new Date());
		//更新订单状态为支付成功
		dao.updateByPrimaryKeySelective(order);
		//余额查询
		AAccount aAccount = aAccountService.findById(order.getUserId());

		//添加一条账户流水
		AAccountFlow aAccountFlow = new AAccountFlow();
		//主键id-订单号+1
		aAccountFlow.setId(orderNo+"1");
		//用户ID
		aAccountFlow.setUserId(userId);
		//卡ID
		aAccountFlow.setCardId(order.getCardId() + "");
		//给到账户
		aAccountFlow.setDirection(true);
		//元
		aAccountFlow.setAmount(moneyOrder);
		//交易编码
		aAccountFlow.setTransCode("DEPOSIT");
		//子交易编码
		aAccountFlow.setSubTransCode("BANK_CARD_DEPOSIT");
		//凭证类型
		aAccountFlow.setVoucherType("DEPOSIT");
		//凭证ID
		aAccountFlow.setVoucherNo(orderNo);
		//创建时间
		aAccountFlow.setCreateTime(new Date());
		//更新时间
		aAccountFlow.setUpdateTime(aAccountFlow.getCreateTime());
		//操作前余额
		aAccountFlow.setBeforeBalance(aAccount.getBalance());
		//操作后余额
		aAccountFlow.setAfterBalance(aAccount.getBalance().add(moneyOrder));
		//交易时间戳
		aAccountFlow.setTimestamp(System.currentTimeMillis());
		//插入账户流水
		aAccountFlowService.saveSelective(aAccountFlow);

		//余额
		aAccount.setBalance(aAccount.getBalance().add(moneyOrder));
		//充值总额
		aAccount.setDepositAmount(aAccount.getDepositAmount().add(moneyOrder));
		//充值次数
		aAccount.setDepositCount(aAccount.getDepositCount() + 1);
		//变更日期
		aAccount.setUpdateTime(new Date());
		//更新余额
		aAccountService.updateSelective(aAccount);

		//发消息
		sAppMessageService.sendRechargeSuccessPrivateMessage(userId, orderNo, moneyOrder);

		// Returns the caller's own order, now with status "1" and a fresh update time. The credit
		// is the absolute value of moneyOrder, so -50 credits 50. The flow uses sub code
		// BANK_CARD_DEPOSIT, and the recharge message is sent only after the account update.
		return order;
	}

	/**
	 * 退款
	 * @param order
	 * @return
	 */
	@Override
	public UOrder refund(UOrder order) {
		//订单号
		String orderNo = order.getNoOrder();
		//用户id
		String userId = order.getUserId();
		//交易金额
		BigDecimal moneyOrder = order.getMoneyOrder().abs();
		//订单状态 0未处理 1处理成功 2处理失败
		order.setStatusOrder("1");
		//更新时间
		order.setUpdateTime(new Date());
		//更新订单状态为退款成功
		dao.updateByPrimaryKeySelective(order);
		//余额查询
		AAccount aAccount = aAccountService.findById(order.getUserId());

		//添加一条账户流水
		AAccountFlow aAccountFlow = new AAccountFlow();
		//主键id-订单号+1
		aAccountFlow.setId(orderNo+"1");
		//用户ID
		aAccountFlow.setUserId(userId);
		//卡ID
		aAccountFlow.setCardId(order.getCardId() + "");
		//给到账户
		aAccountFlow.setDirection(true);
		//元
		aAccountFlow.setAmount(moneyOrder);
		//交易编码
		aAccountFlow.setTransCode("REFUND");
		//子交易编码
		aAccountFlow.setSubTransCode("STANDARD_REFUND");
		//凭证类型
		aAccountFlow.setVoucherType("REFUND");
		//凭证ID
		aAccountFlow.setVoucherNo(orderNo);
		//创建时间
		aAccountFlow.setCreateTime(new Date());
		//更新时间
		aAccountFlow.setUpdateTime(aAccountFlow.getCreateTime());
		//操作前余额
		aAccountFlow.setBeforeBalance(aAccount.getBalance());
		//操作后余额
		aAccountFlow.setAfterBalance(aAccount.getBalance().add(moneyOrder));
		//交易时间戳
		aAccountFlow.setTimestamp(System.currentTimeMillis());
		//插入账户流水
		aAccountFlowService.saveSelective(aAccountFlow);

		//余额
		aAccount.setBalance(aAccount.getBalance().add(moneyOrder));
		//充值总额
		aAccount.setDepositAmount(aAccount.getDepositAmount().add(moneyOrder));
		//充值次数
		aAccount.setDepositCount(aAccount.getDepositCount() + 1);
		//变更日期
		aAccount.setUpdateTime(new Date());
		//更新余额
		aAccountService.updateSelective(aAccount);

		// Returns the caller's order with status "1". A refund credits the account the same way a
		// deposit does: direction true, balance raised, and deposit total and count also raised.
		// The flow codes are REFUND and STANDARD_REFUND, and no message is sent.
		return order;
	}

	/**
	 * 提现
	 * @param order
	 * @return
	 */
	@Override
	public UOrder withdrawal(UOrder order) {
		//订单号
		String orderNo = order.getNoOrder();
		//用户id
		String userId = order.getUserId();
		//交易金额
		BigDecimal moneyOrder = order.getMoneyOrder().abs();
		//订单状态 0未处理 1处理成功 2处理失败
		order.setStatusOrder("1");
		//更新时间
		order.setUpdateTime(new Date());
		//更新订单状态为支付成功
		dao.updateByPrimaryKeySelective(order);
		//余额查询
		AAccount aAccount = aAccountService.findById(order.getUserId());

		//添加一条账户流水
		AAccountFlow aAccountFlow = new AAccountFlow();
		//主键id-订单号+1
		aAccountFlow.setId(orderNo+"1");
		//用户ID
		aAccountFlow.setUserId(userId);
		//卡ID
		aAccountFlow.setCardId(order.getCardId() + "");
		//从账户扣出
		aAccountFlow.setDirection(false);
		//元
		aAccountFlow.setAmount(moneyOrder.multiply(new BigDecimal(-1)));
		//交易编码
		aAccountFlow.setTransCode("WITHDRAW");
		//子交易编码
		aAccountFlow.setSubTransCode("GENERAL_WITHDRAW");
		//凭证类型
		aAccountFlow.setVoucherType("WITHDRAW");
		//凭证ID
		aAccountFlow.setVoucherNo(orderNo);
		//创建时间
		aAccountFlow.setCreateTime(new Date());
		//更新时间
		aAccountFlow.setUpdateTime(aAccountFlow.getCreateTime());
		//操作前余额
		aAccountFlow.setBeforeBalance(aAccount.getBalance());
		//操作后余额
		aAccountFlow.setAfterBalance(aAccount.getBalance().subtract(moneyOrder));
		//交易时间戳
		aAccountFlow.setTimestamp(System.currentTimeMillis());
		//插入账户流水
		aAccountFlowService.saveSelective(aAccountFlow);

		//余额
		aAccount.setBalance(aAccount.getBalance().subtract(moneyOrder));
		//提现总额
		aAccount.setWithdrawAmount(aAccount.getWithdrawAmount().add(moneyOrder));
		//提现次数
		aAccount.setWithdrawCount(aAccount.getWithdrawCount() + 1);
		//变更日期
		aAccount.setUpdateTime(new Date());
		//更新余额
		aAccountService.updateSelective(aAccount);

		// Returns the caller's order with status "1". The flow records the amount as negative with
		// direction false. For 30 on a balance of 100, the flow amount is -30, before is 100 and
		// after is 70; the account ends at 70 with the withdraw total up 30 and the withdraw count
		// up 1.
		return order;
	}

}

/*
 * Manages withdrawal (cash) records. Paged and filtered reads pass the query bean to the DAO's
 * count and select methods. Inserts and updates are forwarded as they are. The remaining daily
 * withdrawals are checked against the configured cash_count. cashConfirm turns a withdrawal into
 * an order, a frozen-flow entry, an account balance change and a confirmed status. The class-level
 * @Transactional is active across cashConfirm, so its four writes run inside one transaction
 * started by this service.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.config.BlogProperties;
import com.mz.cloud.dao.UCashDao;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.AFrozenFlow;
import com.mz.cloud.entity.UCash;
import com.mz.cloud.entity.UOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UCashServiceImpl implements UCashService {

	@Autowired
	private BlogProperties blogProperties;

	@Autowired
	private UCashDao dao;
	@Autowired
	private UOrderService uOrderService;
	@Autowired
	private AAccountService aAccountService;
	@Autowired
	private AFrozenFlowService aFrozenFlowService;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(UCash bean, int pageNo, int pageSize) {
		// The count runs first. A total of zero returns an empty list and skips the select;
		// otherwise the bean carries the page offset and size into the select.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<UCash>());
			return pagination;
		}
		// With a null bean no offset or limit is set, so the select gets no paging from this
		// method.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<UCash> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<UCash> getList(UCash bean, Integer first, Integer count) {
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(UCash bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public UCash findById(Integer id) {
		UCash entity = dao.selectByPrimaryKey(id);
		return entity;
	}

	@Override
	public UCash save(UCash bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public UCash saveSelective(UCash bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public UCash update(UCash bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public UCash updateSelective(UCash bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	@Override
	@Transactional(readOnly = true)
	public int getCashCount(String userId) {
		UCash bean = new UCash();
		bean.setUserId(userId);
		// Only confirmed records count: cashConfirm sets status 1, so each confirmed withdrawal
		// today uses one of the allowed withdrawals.
		bean.setStatus(1);// 查询已确认的提现信息
		Date nowTime = new Date();
		bean.setStartCreateTime(DateUtils.getStartDate(nowTime));
		bean.setEndCreateTime(DateUtils.getFinallyDate(nowTime));

		int count = dao.countByExample(bean);
		// The remaining count is the configured limit minus today's confirmed count, floored at 0.
		// For example, a limit of "3" with 1 confirmed gives 2, and 5 confirmed gives 0. A
		// non-numeric property makes parseInt throw NumberFormatException.
		int cashCount = Integer.parseInt(blogProperties.getCash_count());
		return cashCount - count > 0 ? cashCount - count : 0;
	}

	@Override
	@Transactional(readOnly = true)
	public boolean validateCashCount(String userId) {
		// True means no withdrawals remain for today, that is, the limit has been reached.
		int count = this.getCashCount(userId);
		return count <= 0;
	}

	@Override
	public UCash cashConfirm(UCash cash, AAccount account) {
		// One timestamp is shared by the order, the flow entry and the cash record, so all three
		// show the same create or update time.
		Date nowTime = new Date();

		// 生成提现订单
		String nameGoods = "提现";
		String infoOrder = "提现";
		String dtOrder = DateUtils.getCurrentDateTimeStr();
		UOrder order = new UOrder();
		order.setCategory(3);// 类型：3-提现订单
		// The withdrawal's noOrder is reused as the order number, as the flow voucher number and
		// inside the flow id, which links the three records.
		order.setNoOrder(cash.getNoOrder());
		order.setNameGoods(nameGoods);
		order.setInfoOrder(infoOrder);
		order.setDtOrder(dtOrder);
		order.setMoneyPrepay(cash.getMoneyPrepay());
		order.setMoneyOrder(cash.getMoneyOrder());
		order.setFeesAmount(cash.getFeesAmount());
		order.setUserId(cash.getUserId());
		order.setIp(cash.getIp());
		order.setCardId(cash.getCardId());
		order.setCardNo(cash.getCardNo());
		order.setBankCode(cash.getBankCode());
		order.setBankName(cash.getBankName());
		order.setBranchName(cash.getBranchName());
		order.setSettleDate(dtOrder);

		order.setStatusOrder("0");// 提现订单状态：0-申请
		order.setCreateTime(nowTime);
		order.setUpdateTime(nowTime);
		uOrderService.saveSelective(order);

		// 记录流水
		AFrozenFlow frozenFlow = new AFrozenFlow();
		// The flow id is the literal "2" prefixed to the order number, for example noOrder "A1"
		// gives "2A1".
		frozenFlow.setId("2" + cash.getNoOrder());
		frozenFlow.setUserId(cash.getUserId());
		frozenFlow.setCardId(cash.getCardId() + "");// 银行卡ID
		frozenFlow.setFrozenType(Integer.parseInt("1"));// 可用余额减少
		// Taking abs before negating makes the amount negative whatever the sign of moneyPrepay:
		// both 100 and -100 give -100.
		BigDecimal amount = cash.getMoneyPrepay().abs().multiply(new BigDecimal(-1));
		frozenFlow.setAmount(amount);// 提现流水金额为负数
		frozenFlow.setVoucherType("WITHDRAW");
		frozenFlow.setVoucherNo(cash.getNoOrder());
		// beforeBalance must be read before the account is changed below; otherwise before and
		// after would both show the reduced balance.
		frozenFlow.setBeforeBalance(account.getBalance());
		frozenFlow.setAfterBalance(account.getBalance().subtract(cash.getMoneyPrepay().abs()));
		frozenFlow.setCreateTime(nowTime);
		frozenFlow.setUpdateTime(nowTime);
		aFrozenFlowService.saveSelective(frozenFlow);

		// 账户扣款，冻结提现金额
		account.setBalance(account.getBalance().subtract(cash.getMoneyPrepay().abs()));
		account.setCashFrozen(account.getCashFrozen().add(cash.getMoneyPrepay().abs()));
		aAccountService.updateSelective(account);

		// 更改提现记录状态
		cash.setStatus(1);// 提现记录状态：1-已确认
		cash.setUpdateTime(nowTime);
		dao.updateByPrimaryKeySelective(cash);
		return cash;
	}
}

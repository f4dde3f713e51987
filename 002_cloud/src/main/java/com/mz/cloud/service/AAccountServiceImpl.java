/*
 * Manages customer accounts through AAccountDao and records balance payments. payment inserts a
 * debit flow through AAccountFlowService and then updates the account, both inside the class-level
 * transaction, so a runtime failure in the account update also rolls back the flow. Paging counts
 * first and then selects one page, with no sort order.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.dao.AAccountDao;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.AAccountFlow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AAccountServiceImpl implements AAccountService {
	
	@Autowired
	private AAccountDao dao;
	/**
	 * Used only by payment, to insert the flow row.
	 */
	@Autowired
	private AAccountFlowService aAccountFlowService;
	
	@Transactional(readOnly=true)
	public Pagination getPage(AAccount bean, int pageNo, int pageSize) {
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if(totalCount<1){
			pagination.setList(new ArrayList<AAccount>());
			return pagination;
		}
		// No ordering is set here, so the order of rows across pages is whatever the DAO query
		// yields.
		if(bean!=null){
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<AAccount> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}
	
	@Transactional(readOnly=true)
	public List<AAccount> getList(AAccount bean,Integer first,Integer count){
		if(bean!=null){
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Transactional(readOnly=true)
	public int count(AAccount bean){
		return dao.countByExample(bean);
	}
	
	@Transactional(readOnly=true)
	public AAccount findById(String id){
		return dao.selectByPrimaryKey(id);
	}

	public AAccount save(AAccount bean) {
		dao.insert(bean);
		return bean;
	}
	
	public AAccount saveSelective(AAccount bean) {
		dao.insertSelective(bean);
		return bean;
	}
	
	public AAccount update(AAccount bean){
		dao.updateByPrimaryKey(bean);
		return bean;
	}
	
	public AAccount updateSelective(AAccount bean){
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

    /**
     * Works from the account object passed in, not a fresh read, so its balance and totals must be
     * current; every total touched and both amounts must be non-null or the arithmetic throws. A
     * null account writes nothing and returns null.
     */
    @Override
    public AAccount payment(AAccount account, String voucherNo, BigDecimal moneyOrder, BigDecimal amount) {
        if(account != null){
            Date nowTime = new Date();
            String userId = account.getUserId();

            AAccountFlow accountFlow = new AAccountFlow();
            // The voucher number is both the flow's primary key and its voucher number, so one
            // voucher maps to one flow id.
            accountFlow.setId(voucherNo);
            accountFlow.setUserId(userId);
            accountFlow.setDirection(false);
            // The flow stores the charge as a negative amount: for a balance of 100 and moneyOrder
            // 30 it records amount -30, before 100 and after 70.
            BigDecimal nAmount = moneyOrder.multiply(new BigDecimal(-1));
            accountFlow.setAmount(nAmount);
            accountFlow.setTransCode("PAY");
            accountFlow.setSubTransCode("BALANCE_PAYMENT");
            accountFlow.setVoucherType("PAY");
            accountFlow.setVoucherNo(voucherNo);
            accountFlow.setBeforeBalance(account.getBalance());
            accountFlow.setAfterBalance(account.getBalance().subtract(moneyOrder.abs()));
            accountFlow.setTimestamp(System.currentTimeMillis());
            accountFlow.setCreateTime(nowTime);
            accountFlow.setUpdateTime(nowTime);
            //插入帐户流水
            aAccountFlowService.saveSelective(accountFlow);

            //更新帐户
            account.setBalance(account.getBalance().subtract(moneyOrder.abs()));    //账户可用余额
            account.setPayAmount(account.getPayAmount().add(moneyOrder));   //账户累计还款金额
            account.setPayCount(account.getPayCount()+1);   //账户累计还款次数
            // The principal amount raises the cumulative and the expected principal by the same
            // value.
            account.setTotalPrincipal(account.getTotalPrincipal().add(amount));    //累计本金
            account.setExpectPrincipal(account.getExpectPrincipal().add(amount)); //预计待还本金
            // Selective update writes only the account's non-null fields.
            this.dao.updateByPrimaryKeySelective(account);
        }
        return account;
    }
}

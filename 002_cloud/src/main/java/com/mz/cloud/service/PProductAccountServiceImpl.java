/*
 * Handles PProductAccount records, keyed by product ID, and also carries out payment. payment
 * writes an outgoing entry through PProductAccountFlowService, then lowers the account balance and
 * raises its subscription totals. The class-level transaction wraps each write method. Under
 * Spring's default propagation, the flow insert joins the same transaction as the account update,
 * so a runtime failure rolls both back. Queries follow the paged, ranged and key-based patterns
 * used by the other services.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.dao.PProductAccountDao;
import com.mz.cloud.entity.PProductAccount;
import com.mz.cloud.entity.PProductAccountFlow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PProductAccountServiceImpl implements PProductAccountService {

    /**
     * DAO for account rows; payment reads and updates through it directly.
     */
    @Autowired
    private PProductAccountDao dao;
    /**
     * Injected Spring bean, so its saveSelective takes part in payment's transaction.
     */
    @Autowired
    private PProductAccountFlowService pProductAccountFlowService;
    @Autowired
    private PProductFrozenFlowService pProductFrozenFlowService;
    @Autowired
    private PProductService pProductService;

    @Override
    @Transactional(readOnly = true)
    public Pagination getPage(PProductAccount bean, int pageNo, int pageSize) {
        int totalCount = dao.countByExample(bean);
        Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
        if(totalCount< 1) {
            pagination.setList(new ArrayList());
            return pagination;
        }
        if (bean != null) {
            bean.setFirst(pagination.getFirstResult());
            bean.setCount(pagination.getPageSize());
        }
        List<PProductAccount> list = dao.selectByExample(bean);
        pagination.setList(list);
        return pagination;
    }

    @Override
    @Transactional(readOnly = true)
    public List<PProductAccount> getList(PProductAccount bean, Integer first, Integer count) {
        if (bean != null) {
            bean.setFirst(first);
            bean.setCount(count);
        }
        return dao.selectByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public int count(PProductAccount bean) {
        return dao.countByExample(bean);
    }

    @Override
    @Transactional(readOnly = true)
    public PProductAccount findById(Integer id) {
        return dao.selectByPrimaryKey(id);
    }

    @Override
    public PProductAccount save(PProductAccount bean) {
        dao.insert(bean);
        return bean;
    }

    @Override
    public PProductAccount saveSelective(PProductAccount bean) {
        dao.insertSelective(bean);
        return bean;
    }

    @Override
    public PProductAccount update(PProductAccount bean) {
        dao.updateByPrimaryKey(bean);
        return bean;
    }

    @Override
    public PProductAccount updateSelective(PProductAccount bean) {
        dao.updateByPrimaryKeySelective(bean);
        return bean;
    }

    /**
     * 散标支付：新增产品散标账户流水，
     * 更新产品散标账户汇总字段（余额、认购金额、补贴、募集笔数与募集进度）
     * @param productId 产品ID
     * @param voucherNo 凭证号，也就是流水ID
     * @param amount 交易金额
     * @param subsidyAmount 补贴
     * @return 返回产品汇总对象，未找到时为null
     */
    @Override
    public PProductAccount payment(Integer productId, String voucherNo, BigDecimal amount, BigDecimal subsidyAmount) {
        //所属产品ID唯一
        PProductAccount productAccount = dao.selectByPrimaryKey(productId);
        // If no account exists for productId, nothing is written and null is returned.
        if(productAccount != null){
            Date nowTime = new Date();
            //更新产品账户流水
            PProductAccountFlow productAccountFlow = new PProductAccountFlow();
            // The voucher number is also used as the flow's primary key, so a repeated voucherNo
            // gives a second insert with the same id.
            productAccountFlow.setId(voucherNo);
            productAccountFlow.setProductId(productId);
            productAccountFlow.setDirection(false);//交易方向：True：入账  False：出账
            productAccountFlow.setVoucherNo(voucherNo);
            productAccountFlow.setVoucherType("PAY");//凭证类型
            // The flow stores the payment as a negative amount, for example 100 becomes -100.
            BigDecimal nAmount = amount.multiply(new BigDecimal(-1));
            productAccountFlow.setAmount(nAmount);
            productAccountFlow.setBeforeBalance(productAccount.getBalance());
            // The before and after balances bracket the deduction. For example, a balance of 600
            // and an amount of 100 record 600 before and 500 after.
            productAccountFlow.setAfterBalance(productAccount.getBalance().subtract(amount.abs()));
            productAccountFlow.setCreateTime(nowTime);
            productAccountFlow.setUpdateTime(nowTime);

            // The flow is saved before the account row changes. Both writes sit in one
            // transaction, so the order does not leave one without the other after a rollback.
            pProductAccountFlowService.saveSelective(productAccountFlow);
            //更新产品账户信息
            productAccount.setProductId(productId);
            // abs() makes the sign of amount irrelevant to the balance and the subscribed total:
            // an amount of 100 or -100 both take 100 off the balance.
            productAccount.setBalance(productAccount.getBalance().subtract(amount.abs()));
            productAccount.setSubscribeTotalAmount(productAccount.getSubscribeTotalAmount().add(amount.abs()));
            // The subsidy is added as given, with no abs(), and a null subsidyAmount throws here.
            productAccount.setSubscribeSubsidyAmount(productAccount.getSubscribeSubsidyAmount().add(subsidyAmount));
            // Each call counts as one more raise, whatever the amount.
            productAccount.setRaiseTotalNum(productAccount.getRaiseTotalNum() + 1);
            //已募集金额 = 募集总金额 - 当前余额
            BigDecimal hasInvestAmount = productAccount.getRaiseTotalAmount().subtract(productAccount.getBalance());
            //募集进度
            Long progress = Calculator.progress(hasInvestAmount, productAccount.getRaiseTotalAmount());
            // Progress uses the balance that was just reduced. For example, a raise total of 1000
            // and a new balance of 500 give an invested amount of 500, which Calculator.progress
            // turns into a Long that is stored as an int.
            productAccount.setProgress(progress.intValue());
            productAccount.setUpdateTime(nowTime);
            // A selective update writes only the non-null fields of the loaded and changed account
            // back by its key.
            dao.updateByPrimaryKeySelective(productAccount);
        }
        // The returned object is the in-memory account with the new balance, totals, progress and
        // update time.
        return productAccount;
    }
}

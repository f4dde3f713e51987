/*
 * Wraps single calls to business services so the message listeners can hand off payment,
 * registration, repayment and card-binding work. Because @Async sits on the type, each public
 * method called through the Spring proxy runs on an executor thread, and the caller returns at
 * once. The order in which a listener calls these methods therefore only sets submission order,
 * not completion order. Each method times its one delegated call with System.currentTimeMillis and
 * logs the elapsed milliseconds. If the service throws, the timing line is skipped.
 */
package com.mz.cloud.mq;

import com.mz.cloud.service.MPassbookYXService;
import com.mz.cloud.service.TcCommissionAccountService;
import com.mz.cloud.service.TcCommissionService;
import com.mz.cloud.service.TcCustomerPreService;
import com.mz.cloud.service.TcPaySuccessFlopService;
import com.mz.cloud.service.TcRankRewardService;
import com.mz.cloud.service.TcTwelveOrderService;
import com.mz.cloud.service.UInvestRankingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
@Async
public class AsyncMq {

    private static final Logger log = LoggerFactory.getLogger(AsyncMq.class);

    @Autowired
    private TcCommissionService tcCommissionService;

    @Autowired
    private UInvestRankingService uInvestRankingService;

    @Autowired
    private TcPaySuccessFlopService tcPaySuccessFlopService;

    @Autowired
    private TcCommissionAccountService tcCommissionAccountService;

    @Autowired
    private TcTwelveOrderService tcTwelveOrderService;

    @Autowired
    private TcRankRewardService tcRankRewardService;

    @Autowired
    private MPassbookYXService mPassbookYXService;

    @Autowired
    private TcCustomerPreService tcCustomerPreService;

    //付款成功1
    public void create(String orderNo){
        // In each method, the start time is taken right before the delegated call on the worker
        // thread, so queue waiting time is not counted.
        long startTime = System.currentTimeMillis();
        tcCommissionService.create(orderNo);
        long endTime = System.currentTimeMillis();
        // The numeric prefix plus event name in each log label, such as 1pay or 2repay, lets the
        // timing lines be grouped by triggering event and step.
        log.info("1pay_create耗时:{}ms",endTime-startTime);
    }

    //付款成功2
    public void createRank(String orderNo){
        long startTime = System.currentTimeMillis();
        // This receives the same order number as create, with no dependency between the two, since
        // each runs on its own thread.
        uInvestRankingService.createRank(orderNo);
        long endTime = System.currentTimeMillis();
        log.info("2pay_createRank耗时:{}ms",endTime-startTime);
    }

    //付款成功3
    public void paySuccessFlop(String orderNo, Integer topicId){
        long startTime = System.currentTimeMillis();
        // topicId is passed through unchanged from the caller. PaymentListener supplies a literal
        // value.
        tcPaySuccessFlopService.paySuccessFlop(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("3pay_SuccessFlop耗时:{}ms",endTime-startTime);
    }

    //付款成功4
    public void invitationFirstCast(String orderNo, Integer topicId){
        long startTime = System.currentTimeMillis();
        // This goes to the same commission account service that commissionTask and invitationTask3
        // use, with the order number and topic id as given.
        tcCommissionAccountService.invitationFirstCast(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("4pay_invitationFirstCast耗时:{}ms",endTime-startTime);
    }

    //付款成功5
    public void createOrder39(String orderNo, Integer topicId){
        long startTime = System.currentTimeMillis();
        // createOrder39, createOrder37, createOrder40, createOrder41, createOrder43 and
        // createOrder44 each forward to a distinct method on tcTwelveOrderService with identical
        // arguments.
        tcTwelveOrderService.createOrder39(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("5pay_createOrder39耗时:{}ms",endTime-startTime);
    }

    //付款成功6
    public void createOrder37(String orderNo, Integer topicId){
        long startTime = System.currentTimeMillis();
        tcTwelveOrderService.createOrder37(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("6pay_createOrder37耗时:{}ms",endTime-startTime);
    }

    //付款成功7
    public void createOrder40(String orderNo, Integer topicId){
        long startTime = System.currentTimeMillis();
        tcTwelveOrderService.createOrder40(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("7pay_createOrder40耗时:{}ms",endTime-startTime);
    }

    public void createOrder41(String orderNo, Integer topicId){
        // This delegates to createOrder41 with the same timing pattern as its neighbours.
        long startTime = System.currentTimeMillis();
        tcTwelveOrderService.createOrder41(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("2bindCard_updateRealname耗时:{}ms",endTime-startTime);
    }

    //付款成功8 注册->首次投资
    public void createOrder43(String orderNo, Integer topicId){
        long startTime = System.currentTimeMillis();
        // A null topicId is forwarded as is here, because the parameter is the boxed Integer.
        tcTwelveOrderService.createOrder43(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("createOrder43耗时:{}ms",endTime-startTime);
    }

    //付款成功9 注册->首次投资
    public void createOrder44(String orderNo, int topicId){
        long startTime = System.currentTimeMillis();
        // topicId is a primitive int here, so a caller passing an Integer unboxes it and would
        // throw NullPointerException on null before reaching this thread.
        tcTwelveOrderService.createOrder44(orderNo, topicId);
        long endTime = System.currentTimeMillis();
        log.info("createOrder44耗时:{}ms",endTime-startTime);
    }

    //1 注册成功1
    public void commissionTask(String userId){
        long startTime = System.currentTimeMillis();
        // Keyed by user id rather than order number, since this step belongs to the registration
        // event.
        tcCommissionAccountService.commissionTask(userId);
        long endTime = System.currentTimeMillis();
        log.info("1register_commissionTask耗时:{}ms",endTime-startTime);
    }

    //2 注册成功2
    public void invitationTask3(String userId, int topicId){
        long startTime = System.currentTimeMillis();
        // This is the second registration step. Its int topicId has the same unboxing rule as
        // createOrder44.
        tcCommissionAccountService.invitationTask3(userId, topicId);
        long endTime = System.currentTimeMillis();
        log.info("2register_invitationTask3耗时:{}ms",endTime-startTime);
    }

    //1 回款优先级1
    public void updateCommission(String orderNo){
        long startTime = System.currentTimeMillis();
        // Repayment steps take the order number, and updateCommission is the first of the two.
        tcCommissionService.updateCommission(orderNo);
        long endTime = System.currentTimeMillis();
        log.info("1repay_updateCommission耗时:{}ms",endTime-startTime);
    }

    //2 回款优先级2
    public void grantReward(String orderNo){
        long startTime = System.currentTimeMillis();
        // This is submitted after updateCommission but may finish before it, because the two run
        // independently.
        tcRankRewardService.grantReward(orderNo);
        long endTime = System.currentTimeMillis();
        log.info("2repay_grantReward耗时:{}ms",endTime-startTime);
    }

    //1 绑卡成功1
    public void bindCardTask(Integer cardId){
        long startTime = System.currentTimeMillis();
        // Card-binding steps take the card id. BindCardListener calls this first and then
        // updateRealname.
        mPassbookYXService.bindCardTask(cardId);
        long endTime = System.currentTimeMillis();
        log.info("1bindCard_bindCardTask耗时:{}ms",endTime-startTime);
    }

    //2 绑卡成功2
    public void updateRealname(Integer cardId){
        long startTime = System.currentTimeMillis();
        // updateRealname runs concurrently with bindCardTask once both are submitted.
        tcCustomerPreService.updateRealname(cardId);
        long endTime = System.currentTimeMillis();
        log.info("2bindCard_updateRealname耗时:{}ms",endTime-startTime);
    }



}

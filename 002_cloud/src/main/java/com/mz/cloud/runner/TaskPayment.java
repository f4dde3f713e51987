/*
 * Polls a Redis-backed queue of invest order numbers and feeds each popped order through
 * commission, ranking and several campaign services in a fixed sequence. A failure at any step
 * puts the order number back on the queue, so a later run tries every step again.
 */
package com.mz.cloud.runner;

import com.mz.cloud.common.util.RankQueueRedisUtils;
import com.mz.cloud.service.TcCommissionAccountService;
import com.mz.cloud.service.TcCommissionService;
import com.mz.cloud.service.TcPaySuccessFlopService;
import com.mz.cloud.service.TcTwelveOrderService;
import com.mz.cloud.service.UInvestRankingService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@EnableScheduling
public class TaskPayment {

    private static final Logger log = LoggerFactory.getLogger(TaskPayment.class);


    @Autowired
    private TcCommissionService tcCommissionService;

    @Autowired
    private TcTwelveOrderService tcTwelveOrderService;

    @Autowired
    private UInvestRankingService uInvestRankingService;

    @Autowired
    private TcCommissionAccountService tcCommissionAccountService;

    @Autowired
    private TcPaySuccessFlopService tcPaySuccessFlopService;

    /**
     * fixedDelay counts from the end of the previous run, and each run takes at most one order, so
     * a backlog of 10 orders needs at least 10 runs with 45 seconds of waiting between them.
     */
    @Scheduled(fixedDelay = 5000)
    public void run(){
        String orderNo = null;
        try{
            orderNo = RankQueueRedisUtils.rpopMsgIdRedis("TOPCI_INVEST_RANKING_ORDERNO");
            if(StringUtils.isNotBlank(orderNo)){
                //补佣
                this.tcCommissionService.create(orderNo);
                //生成投资排名数据
                this.uInvestRankingService.createRank(orderNo);

                // 抽奖活动赠送抽奖机会
                tcPaySuccessFlopService.paySuccessFlop(orderNo, 32);

                // 首投投注活动
                tcCommissionAccountService.invitationFirstCast(orderNo, 34);
                // 仲夏年中钜惠抽奖活动
                tcTwelveOrderService.userSummer(orderNo, 35);
                //618年中钜惠开放App抽奖活动
                this.tcTwelveOrderService.createOrder618(orderNo, 36);

            }
        }catch (Exception e) {
            // 处理失败时订单号放回队列
            log.error("投资" + orderNo + "补单异常：" + e);
            // Because the whole sequence is retried, steps that succeeded before the failure run
            // again for the same order, so each service call has to tolerate repeats.
            RankQueueRedisUtils.lpushMsgIdRedis("TOPCI_INVEST_RANKING_ORDERNO", orderNo);
        }
    }
}

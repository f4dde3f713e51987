/*
 * Subscribes at startup to a durable topic for payment success and processes each message on the
 * listener thread without session control. The order number is parsed from the JSON body. Five
 * async jobs are then submitted with fixed topic ids, and the thread synchronously deletes the
 * order's ad list, ranking cache and stored SMS id from Redis. Every exception is logged and
 * swallowed, and the total handling time is logged afterwards.
 */
package com.mz.cloud.mq;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.bean.PaymentMqMessage;
import com.mz.cloud.common.util.RankQueueRedisUtils;
import com.mz.cloud.constants.MessageEnum;
import com.mz.cloud.constants.ModuleNameEnum;
import com.mz.cloud.helper.ActiveMQHelper;
import com.mz.cloud.redis.RedisAdService;
import com.mz.cloud.redis.RedisUPartService;

import javax.annotation.PostConstruct;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投资成功接收MQ的监听器
 */
@Service
public class PaymentListener implements MessageListener {

    private Logger log = LoggerFactory.getLogger(PaymentListener.class);

    @Autowired
    private RedisAdService redisAdService;

    @Autowired
    private RedisUPartService redisUPartService;

    @Autowired
    private AsyncMq asyncMq;

    @PostConstruct
    public void init(){
        ActiveMQHelper.receiveFromDurableTopic(MessageEnum.paymentsuccess.value(),this, ModuleNameEnum.mz_topic.value());
    }

    public void onMessage(Message message) {
        long startTime = System.currentTimeMillis();
        String reqText = null;
        String orderNo = null;
        try {
            // A message that is not a TextMessage throws ClassCastException here, which the
            // generic catch absorbs. The null check below only fires when the message itself is
            // null.
            TextMessage tm = (TextMessage) message;
            if(tm == null){
                log.error("接收投资成功消息为空");
                return;
            }
            reqText = tm.getText();
            log.info("【mz-topic收到投资成功订阅信息】:" + reqText);
            PaymentMqMessage mqMessage = JSONObject.parseObject(reqText, PaymentMqMessage.class);
            // A failed parse returns early, which also skips the timing log at the end.
            if (mqMessage == null) {
                log.error("接收投资成功消息解析失败:" + reqText);
                return;
            }
            // orderNo is kept outside the try so the catch can include it. It is null if parsing
            // failed.
            orderNo = mqMessage.getOrderNo();

            //1.创建佣金
            asyncMq.create(orderNo);

            //2.创建排行榜
            asyncMq.createRank(orderNo);

            //3.翻牌子
            asyncMq.paySuccessFlop(orderNo, 32);

            //4.邀请首投
            asyncMq.invitationFirstCast(orderNo, 34);

            //5.注册->首次投资
            asyncMq.createOrder44(orderNo,44);
            //6.删除广告语
            redisAdService.delAdListByOrderNo(orderNo);

            //7.清缓存
            redisUPartService.delRankingList(orderNo);

            //8.从Redis删除短信ID
            RankQueueRedisUtils.delSmsIdFromRedis(orderNo);

        } catch (Exception e) {
            // Swallowing the exception lets the timing line still run. A failure partway leaves
            // the earlier steps already submitted.
            log.error("接收投资成功消息异常:[" + orderNo + "]" + e.getMessage());
        }
        // The elapsed time covers parsing, submission and the Redis calls, not the async jobs
        // themselves.
        long endTime = System.currentTimeMillis();
        log.info("PaymentListener" + "耗时:{}ms", endTime - startTime);

    }
}

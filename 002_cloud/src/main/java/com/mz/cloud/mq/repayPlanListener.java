/*
 * Subscribes to the loan-success durable topic and parses each text message into a LoanMqMessage.
 * Its order number goes first to updateCommission and then to grantReward. Any exception is logged
 * with the order number and swallowed, so if updateCommission throws, grantReward is not called
 * for that message.
 */
package com.mz.cloud.mq;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.bean.LoanMqMessage;
import com.mz.cloud.constants.MessageEnum;
import com.mz.cloud.constants.ModuleNameEnum;
import com.mz.cloud.helper.ActiveMQHelper;

import javax.annotation.PostConstruct;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 放款成功，发送投资佣金.
 *
 */

@Service
public class repayPlanListener implements MessageListener {

    private Logger log = LoggerFactory.getLogger(repayPlanListener.class);

    @Autowired
    private AsyncMq asyncMq;


    @PostConstruct
    public void init() {
        ActiveMQHelper.receiveFromDurableTopic(MessageEnum.loansuccess.value(), this, ModuleNameEnum.mz_topic.value());
    }

    public void onMessage(Message message) {

        String reqText = null;
        // Declared before the try so the catch can log it; it stays null when the failure happens
        // before parsing finishes, for example when the cast below rejects a non-text message.
        String orderNo = null;
        try {

            // A non-text message fails this cast, and the catch logs it with a null order number.
            TextMessage tm = (TextMessage) message;


            if (tm == null) {
                log.error("接收放款成功消息为空");
                return;
            }

            // 接收放款成功消息
            reqText = tm.getText();
            log.info("【mz-topic收到放款成功订阅信息】:" + reqText);

            LoanMqMessage mqMessage = JSONObject.parseObject(reqText, LoanMqMessage.class);
            if (mqMessage == null) {
                log.error("接收放款成功消息解析失败:" + reqText);
                return;
            }

            orderNo = mqMessage.getOrderNo();

            // 更新投资佣金
            asyncMq.updateCommission(orderNo);
            // 放款成功打赏
            asyncMq.grantReward(orderNo);

        } catch (Exception e) {
            log.error("接收放款成功消息异常:[" + orderNo + "]" + e.getMessage());
        }
    }


}

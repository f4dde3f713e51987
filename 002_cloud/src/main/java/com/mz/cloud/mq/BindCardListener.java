/*
 * Subscribes at startup to a durable topic for card-binding success and handles each text message
 * inside a JMS session. Each message body is parsed as JSON into BindCardMqMessage, its card id is
 * handed to two async tasks, and the card's ad list is then deleted from Redis. Only after that is
 * the session committed. Any exception rolls the session back so the broker can redeliver.
 */
package com.mz.cloud.mq;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.bean.BindCardMqMessage;
import com.mz.cloud.constants.MessageEnum;
import com.mz.cloud.constants.ModuleNameEnum;
import com.mz.cloud.helper.ActiveMQHelper;
import com.mz.cloud.redis.RedisAdService;

import javax.annotation.PostConstruct;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.listener.SessionAwareMessageListener;
import org.springframework.stereotype.Service;

/**
 * 绑卡成功MQ监听器
 */
@Service
public class BindCardListener implements SessionAwareMessageListener<TextMessage> {

    private Logger log = LoggerFactory.getLogger(BindCardListener.class);

    @Autowired
    private RedisAdService redisAdService;

    @Autowired
    private AsyncMq asyncMq;

    @PostConstruct
    public void afterPropertiesSet() throws Exception {
        // @PostConstruct runs after field injection, so asyncMq and redisAdService are already set
        // before any message can reach onMessage.
        ActiveMQHelper.receiveFromDurableTopic(MessageEnum.bindcardsuccess.value(), this, ModuleNameEnum.mz_topic.value());
    }


    @Override
    public void onMessage(TextMessage tm, Session session) throws JMSException {
        String reqText = null;
        // This is declared outside the try so the catch blocks can log it. It stays null when the
        // failure happens before parsing completes.
        Integer cardId = null;
        try {
            reqText = tm.getText();
            log.info("【mz-topic收到绑卡成功订阅信息】:" + reqText);
            BindCardMqMessage mqMessage = JSONObject.parseObject(reqText, BindCardMqMessage.class);
            // A parse that yields no object returns here without calling commit or rollback.
            if (mqMessage == null) {
                log.error("接收绑卡成功消息解析失败:" + reqText);
                return;
            }
            cardId = mqMessage.getCardId();
            //1.绑卡任务
            asyncMq.bindCardTask(cardId);

            //2.更新实名认证标志位
            asyncMq.updateRealname(cardId);

            //3.清空广告语
            redisAdService.delAdListByCardId(cardId);

            // The commit only waits for the synchronous Redis delete. The two async tasks may
            // still be running, or may later fail, without affecting it.
            session.commit();
        } catch (JMSException e) {
            // Rolling back a transacted session returns the message for redelivery, so the same
            // card id can be processed more than once.
            session.rollback();
            log.error("接收绑卡成功消息异常:[" + cardId + "]" + e.getMessage());
        } catch (Exception e) {
            // Non-JMS failures, such as JSON parse errors or Redis errors, get the same rollback
            // and log line.
            session.rollback();
            log.error("接收绑卡成功消息异常:[" + cardId + "]" + e.getMessage());
        }
    }


}

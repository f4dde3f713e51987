/*
 * Subscribes this listener to the registration-success durable topic once the bean is built. Each
 * text message is parsed into a RegisterMqMessage, and its user id is passed in order to the
 * commission task, the type-34 invitation task, and the clearing of cached ad lists. Any exception
 * in onMessage is logged with the user id and swallowed, so a step that throws skips the steps
 * after it.
 */
package com.mz.cloud.mq;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.bean.RegisterMqMessage;
import com.mz.cloud.constants.MessageEnum;
import com.mz.cloud.constants.ModuleNameEnum;
import com.mz.cloud.helper.ActiveMQHelper;
import com.mz.cloud.redis.RedisAdService;

import javax.annotation.PostConstruct;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 注册成功消息监听.
 *
 */

@Service
public class RegisterListener implements MessageListener {

    private Logger log = LoggerFactory.getLogger(RegisterListener.class);

    @Autowired
    private AsyncMq asyncMq;
    
    @Autowired
    private RedisAdService redisAdService;

    @PostConstruct
    public void init() {
        // Runs after injection, so asyncMq and redisAdService are already set when this listener
        // is registered for the topic.
        ActiveMQHelper.receiveFromDurableTopic(MessageEnum.registersuccess.value(), this, ModuleNameEnum.mz_topic.value());
    }

    public void onMessage(Message message) {

        String reqText = null;
        String userId = null;
        try {

            // A non-text message makes this cast throw ClassCastException, which the outer catch
            // logs with a null user id.
            TextMessage tm = (TextMessage) message;


            if (tm == null) {
                log.error("接收注册成功消息为空");
                return;
            }

            // 接收注册成功消息

            reqText = tm.getText();
            log.info("【mz-topic收到注册成功订阅信息】:" + reqText);

            // fastjson returns null for null or empty text, and the check below turns that into an
            // early return.
            RegisterMqMessage mqMessage = JSONObject.parseObject(reqText, RegisterMqMessage.class);
            if (mqMessage == null) {
                log.error("接收注册成功消息解析失败:" + reqText);
                return;
            }
            
            // Assigned before the follow-up calls so the catch log can name the user; a failure
            // before this line logs null instead.
            userId = mqMessage.getUserId();

            // 开户发放佣金
            asyncMq.commissionTask(userId);

            //34-理财顾问定向合伙人
            asyncMq.invitationTask3(userId, 34);

            // 开户成功删除广告列表
            redisAdService.delAdList(userId, null);
        } catch (Exception e) {
            log.error("接收注册成功消息异常:[" + userId + "]" + e.getMessage());
        }
    }


}

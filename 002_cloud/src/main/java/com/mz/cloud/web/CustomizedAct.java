/*
 * Serves two endpoints for a topic-based red packet campaign. A GET endpoint reports a topic's
 * task window together with the current server time. A POST endpoint takes the session user, an
 * amount and a product term, and checks the user, the amount and the term. It then checks the time
 * window of topic 5 and asks MPassbookService whether this user already received one. Only when
 * every check passes does it create a TcCustomizedRed and echo its figures back.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.entity.TcCustomizedRed;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.CustomizedRequest;
import com.mz.cloud.request.TopicRequest;
import com.mz.cloud.response.CustomizedResponse;
import com.mz.cloud.response.TopicResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UInvestRankingService;
import com.mz.cloud.service.UPartService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.math.BigDecimal;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定制开口笑红包
 */
@RestController
@RequestMapping("/router")
public class CustomizedAct {
  private static Logger log = LoggerFactory.getLogger(CustomizedAct.class);
  @Autowired
  private SessionManager sessionManager;
  @Autowired
  private UUserService uUserService;
  @Autowired
  private TcTopicService tcTopicService;
  @Autowired
  private MPassbookService mPassbookService;
  @Autowired
  private UInvestRankingService uInvestRankingService;
  @Autowired
  private UPartService uPartService;

  /**
   * 获取该主题可领取时间
   * @param topicRequest
   * @return
   */
  @RequestMapping(value = "/topic_task_time", method = RequestMethod.GET)
  public Object getTopicTime(@ParamValid TopicRequest topicRequest) {
    // When no topic matches the id, the empty response is returned with all three times unset
    // rather than an error.
    TopicResponse response = new TopicResponse();
    TcTopic tcTopic = tcTopicService.findById(topicRequest.getTopicId());
    if (tcTopic != null) {
      // Start and end are sent as epoch milliseconds turned into strings. Current server time is
      // included so the client can place itself in the window by server time.
      response.setStartTime(tcTopic.getStartTaskTime().getTime() + "");
      response.setEndTime(tcTopic.getEndTaskTime().getTime() + "");
      response.setCurrentTime(new Date().getTime() + "");
    }
    return response;
  }

  /**
   * 定制开口笑
   * @param customizedRequest
   * @return
   */
  @NeedInSession
  @RequestMapping(value = "/topic_task_customized", method = RequestMethod.POST)
  public Object getCustomized(HttpServletRequest request, @ParamValid CustomizedRequest customizedRequest) {
    CustomizedResponse customizedResponse = new CustomizedResponse();
    //获取用户信息
    String sessionId = request.getParameter("sessionid");
    // The user id comes from the sessionid request parameter. A blank id and an unknown user both
    // return 300001, so a client cannot tell the two cases apart.
    String userId = sessionManager.getUserId(sessionId);
    if (StringUtils.isBlank(userId)) {
      return Errors.toJSONString("300001");
    }
    UUser user = uUserService.findById(userId);
    if (user == null) {
      return Errors.toJSONString("300001");
    }
    // Rejects the amount when Calculator.remainder returns true against a divisor of 1000, passing
    // 1000 along with error 500011.
    if (Calculator.remainder(customizedRequest.getAmount(), new BigDecimal(1000))) {
      return Errors.toJSONString("500011", new BigDecimal(1000));
    }
    // Only terms 28 and 90 pass. For example, a request with 30 is logged and rejected with
    // 100023.
    if (customizedRequest.getProductLimit() != 28 && customizedRequest.getProductLimit() != 90) {
      log.info("产品期限有误");
      return Errors.toJSONString("100023");
    }
    //判断时间合法性
    boolean flag = tcTopicService.isTaskTime(5, new Date());
    if (!flag) {
      log.info("不在活动时间之内");
      return Errors.toJSONString("700003");
    }
    /*
     * 判断该ID是否领取过
     * 领取过返回信息 没领取过 直接调用领取接口
     */
    if (mPassbookService.customized(userId, 5, "年终奖")) {
      log.info("抵价券未使用");
      customizedResponse.setIsReceive(true);
      return customizedResponse;
    }
    customizedResponse.setIsReceive(false);
    // Creation only happens after every check; the stored amount, money and term of the new record
    // are returned, with amount and money as strings.
    TcCustomizedRed tcCustomizedRed = mPassbookService.createMPassbook(userId, customizedRequest.getAmount(), customizedRequest.getProductLimit());
    //封装数据
    customizedResponse.setAmount(tcCustomizedRed.getAmount().toString());
    customizedResponse.setMoney(tcCustomizedRed.getMoney().toString());
    customizedResponse.setProductLimit(tcCustomizedRed.getProductLimit());
    return customizedResponse;
  }
}

/*
 * Serves two endpoints for the payday variant of the customized red packet. A GET endpoint caps
 * the amount at 100000 and returns the money map that TcTopicService computes for it. A POST
 * endpoint, for a session user, first validates the amount and term. It then requires topic 27 to
 * exist and be within its task window. Next it checks TcCustomizedRedService for an existing
 * record, and only then creates one through createMPassbook27.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.entity.TcCustomizedRed;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.DogYearRequest;
import com.mz.cloud.request.TailorarRequest;
import com.mz.cloud.response.TailorarResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcCustomizedRedService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定制开口笑发薪日专用红包
 */
@RestController
@RequestMapping("/router")
public class CustomizedPaydayAct {
  private static Logger log = LoggerFactory.getLogger(CustomizedPaydayAct.class);
  @Autowired
  private SessionManager sessionManager;
  @Autowired
  private UUserService uUserService;
  @Autowired
  private TcTopicService tcTopicService;
  @Autowired
  private MPassbookService mPassbookService;
  @Autowired
  private TcCustomizedRedService tcCustomizedRedService;

  /**
   * 发薪日专用
   * @param request
   * @param dogYearRequest
   * @return
   */
  @RequestMapping(value = "/topic_customized_payday_money", method = RequestMethod.GET)
  public Object getDogMoney(HttpServletRequest request, @ParamValid DogYearRequest dogYearRequest) {
    // The cap is inclusive: 100000 passes and 100001 is rejected with 100022. This endpoint needs
    // no session and does no divisor check on the amount.
    if (dogYearRequest.getAmount().compareTo(new BigDecimal(100000)) > 0) {
      return Errors.toJSONString("100022", "投资金额不能大于10w");
    }
    // The map from the service is returned directly as the response body.
    Map<String, BigDecimal> map = tcTopicService.getCustomizedPaydayMoney(dogYearRequest.getAmount());
    return map;
  }

  /**
   * 领取定制限定红包
   * @param request
   * @param tailorarRequest
   * @return
   */
  @NeedInSession
  @RequestMapping(value = "/topic_customized_payday_receive", method = RequestMethod.POST)
  public Object getPersonalTailorar(HttpServletRequest request, @ParamValid TailorarRequest tailorarRequest) {
    TailorarResponse tailorarResponse = new TailorarResponse();
    //获取用户信息
    String sessionId = request.getParameter("sessionid");
    // User id is resolved from the sessionid parameter. A blank id and a missing user both yield
    // 300001.
    String userId = sessionManager.getUserId(sessionId);
    if (StringUtils.isBlank(userId)) {
      return Errors.toJSONString("300001");
    }
    UUser user = uUserService.findById(userId);
    if (user == null) {
      return Errors.toJSONString("300001");
    }
    // The divisor check runs before the 100000 cap, so an amount that fails both gets 500011, not
    // 100022.
    if (Calculator.remainder(tailorarRequest.getAmount(), new BigDecimal(1000))) {
      return Errors.toJSONString("500011", new BigDecimal(1000));
    }
    if (tailorarRequest.getAmount().compareTo(new BigDecimal(100000)) > 0) {
      return Errors.toJSONString("100022", "投资金额不能大于10w");
    }
    // Four terms are accepted here (30, 60, 90, 180), unlike the 28/90 pair in the other
    // customized endpoints. For example, 28 is rejected with 100023.
    if (tailorarRequest.getProductLimit() != 30 && tailorarRequest.getProductLimit() != 60 &&
        tailorarRequest.getProductLimit() != 90 && tailorarRequest.getProductLimit() != 180) {
      log.info("产品期限有误");
      return Errors.toJSONString("100023");
    }
    //判断主题是否存在
    TcTopic tcTopic = tcTopicService.findById(27);
    if (tcTopic == null) {
      return Errors.toJSONString("700003");
    }
    //判断时间合法性
    boolean flag = tcTopicService.isTaskTime(27, new Date());
    if (!flag) {
      log.info("不在活动时间之内");
      return Errors.toJSONString("700003");
    }
    /*
     * 判断该ID是否领取过
     * 领取过返回信息 没领取过 直接调用领取接口
     */
    if (tcCustomizedRedService.isUsed(userId, 42)) {
      log.info("抵价券未使用");
      tailorarResponse.setIsReceive(true);
      return tailorarResponse;
    }
    tailorarResponse.setIsReceive(false);
    // Figures of the newly created record are echoed back, with amount and money as strings and
    // the term as stored.
    TcCustomizedRed tcCustomizedRed = mPassbookService.createMPassbook27(userId, tailorarRequest.getAmount(), tailorarRequest.getProductLimit());
    //封装数据
    tailorarResponse.setAmount(tcCustomizedRed.getAmount().toString());
    tailorarResponse.setMoney(tcCustomizedRed.getMoney().toString());
    tailorarResponse.setProductLimit(tcCustomizedRed.getProductLimit());
    return tailorarResponse;
  }
}

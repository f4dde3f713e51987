/*
 * Serves the dog-year version of the customized red packet. A GET endpoint returns the money map
 * for an amount. Each call also rebuilds investment rankings through UInvestRankingService for
 * every UPart whose product type is not 5. A POST endpoint for a session user follows the same
 * order of checks as CustomizedAct, using topic 7 and createMPassbookDog. Those checks are user,
 * amount divisor, term 28 or 90, time window, then the already-received lookup.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.entity.TcCustomizedRed;
import com.mz.cloud.entity.UPart;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.DogYearRequest;
import com.mz.cloud.response.CustomizedResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UInvestRankingService;
import com.mz.cloud.service.UPartService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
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
 * 狗年定制开口笑
 */
@RestController
@RequestMapping("/router")
public class DogYearAct {
  private static Logger log = LoggerFactory.getLogger(DogYearAct.class);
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
   * 计算狗年红包金额
   * @param request
   * @param dogYearRequest
   * @return
   */

  @RequestMapping(value = "/topic_task_dog_money", method = RequestMethod.GET)
  public Object getDogMoney(HttpServletRequest request, @ParamValid DogYearRequest dogYearRequest) {
    // The map is computed before the ranking loop and returned unchanged after it, so ranking work
    // does not affect the response.
    Map<String, BigDecimal> map = tcTopicService.getDogMoney(dogYearRequest.getAmount());
    //生成投资排行
    List<UPart> list = uPartService.getList(null,0,Integer.MAX_VALUE);
    for(UPart uPart : list){
      // Parts with product type 5 get no ranking.
      if(uPart.getProductType() == 5){
        continue;
      }
      // Each ranking runs in its own try block, so one failing part is printed and skipped while
      // the rest are still ranked and the map is still returned.
      try {
        uInvestRankingService.createRank(uPart.getId());
      }catch (Exception e){
        e.printStackTrace();
      }
    }
    return map;
  }

  /**
   * 狗年定制
   * @param dogYearRequest
   * @return
   */
  @NeedInSession
  @RequestMapping(value = "/topic_task_dog_year", method = RequestMethod.POST)
  public Object getDogYear(HttpServletRequest request, @ParamValid DogYearRequest dogYearRequest) {
    CustomizedResponse customizedResponse = new CustomizedResponse();
    //获取用户信息
    String sessionId = request.getParameter("sessionid");
    // A blank user id and a missing user both return 300001.
    String userId = sessionManager.getUserId(sessionId);
    if (StringUtils.isBlank(userId)) {
      return Errors.toJSONString("300001");
    }
    UUser user = uUserService.findById(userId);
    if (user == null) {
      return Errors.toJSONString("300001");
    }
    // Amounts for which Calculator.remainder is true against 1000 are rejected with 500011, before
    // the term is checked.
    if (Calculator.remainder(dogYearRequest.getAmount(), new BigDecimal(1000))) {
      return Errors.toJSONString("500011", new BigDecimal(1000));
    }
    if (dogYearRequest.getProductLimit() != 28 && dogYearRequest.getProductLimit() != 90) {
      log.info("产品期限有误");
      return Errors.toJSONString("100023");
    }
    //判断时间合法性
    boolean flag = tcTopicService.isTaskTime(7, new Date());
    if (!flag) {
      log.info("不在活动时间之内");
      return Errors.toJSONString("700003");
    }
    /*
     * 判断该ID是否领取过
     * 领取过返回信息 没领取过 直接调用领取接口
     */
    if (mPassbookService.customized(userId, 7, "旺新春")) {
      log.info("抵价券未使用");
      customizedResponse.setIsReceive(true);
      return customizedResponse;
    }
    customizedResponse.setIsReceive(false);
    // The new record's amount and money are returned as strings, and its term as stored.
    TcCustomizedRed tcCustomizedRed = mPassbookService.createMPassbookDog(userId, dogYearRequest.getAmount(), dogYearRequest.getProductLimit());
    //封装数据
    customizedResponse.setAmount(tcCustomizedRed.getAmount().toString());
    customizedResponse.setMoney(tcCustomizedRed.getMoney().toString());
    customizedResponse.setProductLimit(tcCustomizedRed.getProductLimit());
    return customizedResponse;
  }
}

/*
 * Serves the topic 44 winter activity: a session-bound GET that quotes money figures for an
 * amount, and a POST that issues a discount coupon. Both resolve the user from the sessionid
 * parameter and load the user's AAccount. The account's expected principal is passed to the
 * service alongside the requested amount. The quote goes to TcTopicService.getWinterMoney. The
 * coupon path also checks the term, the topic and its time window, and whether a coupon already
 * exists, before calling MPassbookService.create44.
 */
package com.mz.cloud.web;

import com.alibaba.fastjson.JSON;
import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.TcCustomizedRed;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.DogYearRequest;
import com.mz.cloud.request.TailorarRequest;
import com.mz.cloud.response.TailorarResponse;
import com.mz.cloud.service.AAccountService;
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

@RestController
@RequestMapping("/router")
public class Topic44Act {

    private static Logger log = LoggerFactory.getLogger(Topic44Act.class);

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private TcTopicService tcTopicService;

    @Autowired
    private UUserService uUserService;

    @Autowired
    private AAccountService aAccountService;

    @Autowired
    private MPassbookService mPassbookService;

    @Autowired
    private TcCustomizedRedService tcCustomizedRedService;

    /**
     * 计算金额
     */
    @NeedInSession
    @RequestMapping(value = "/topic_winter_44_money", method = RequestMethod.GET)
    public Object getDogMoney(HttpServletRequest request,
                              @ParamValid DogYearRequest dogYearRequest) {
        String sessionId = request.getParameter("sessionid");

        String userId = sessionManager.getUserId(sessionId);

        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001", new Object[0]);
        } else {
            UUser user = uUserService.findById(userId);
            if (user == null) {
                return Errors.toJSONString("300001", new Object[0]);
            }
        }

        // The account is required because its expected principal feeds the quote; a missing
        // account answers 100001.
        AAccount aAccount = aAccountService.findById(userId);

        if (aAccount == null) {
            return Errors.toJSONString("100001", new Object[0]);
        }

        // Here the ceiling check runs before the multiple-of-1000 check, the reverse of the POST
        // below. An amount that fails both checks therefore gets 100022 on this path and 500011 on
        // the other.
        if (dogYearRequest.getAmount().compareTo(new BigDecimal(100000)) > 0) {
            return Errors.toJSONString("100022", new Object[]{"投资金额不能大于10w"});
        }

        // 投资金额必须是1000的整数
        if (Calculator.remainder(dogYearRequest.getAmount(), new BigDecimal(1000))) {
            // Returned when Calculator.remainder reports true for the amount and 1000, with 1000
            // passed as the message argument.
            return Errors.toJSONString("500011", new Object[]{new BigDecimal(1000)});
        }

        // The map returned by getWinterMoney is printed to standard output as JSON and then
        // returned as the response body.
        Map<String, BigDecimal> map = tcTopicService.getWinterMoney(dogYearRequest.getAmount(), aAccount.getExpectPrincipal());

        System.out.println(JSON.toJSON(map));
        return map;
    }


    /**
     * 获取抵价券
     */
    @NeedInSession
    @RequestMapping(value = "/topic_custom_44_receive", method = RequestMethod.POST)
    public Object getPersonalTailorar(HttpServletRequest request,
                                      @ParamValid TailorarRequest tailorarRequest) {
        TailorarResponse tailorarResponse = new TailorarResponse();
        String sessionId = request.getParameter("sessionid");

        String userId = sessionManager.getUserId(sessionId);

        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001", new Object[0]);
        } else {
            UUser user = uUserService.findById(userId);
            if (user == null) {
                return Errors.toJSONString("300001", new Object[0]);
            }
        }

        // 投资金额必须是1000的整数
        if (Calculator.remainder(tailorarRequest.getAmount(), new BigDecimal(1000))) {
            // Returned when Calculator.remainder reports true for the amount and 1000, before the
            // 100000 ceiling is checked.
            return Errors.toJSONString("500011", new Object[]{new BigDecimal(1000)});
        }

        if (tailorarRequest.getAmount().compareTo(new BigDecimal(100000)) > 0) {
            return Errors.toJSONString("100022", new Object[]{"投资金额不能大于10w"});
        }

        //判断产品期限
        if (tailorarRequest.getProductLimit() != 90 && tailorarRequest.getProductLimit() != 180) {
            // This topic accepts only terms of 90 and 180. Terms of 30 or 60, which topic 42
            // accepts, end here with 100023.
            log.info("产品期限有误");
            return Errors.toJSONString("100023", new Object[0]);
        }

        // A missing topic and an out-of-window request both return 700003.
        TcTopic tcTopic = tcTopicService.findById(44);

        if (tcTopic == null) {
            return Errors.toJSONString("700003", new Object[0]);
        }

        boolean flag = tcTopicService.isTaskTime(44, new Date());

        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003", new Object[0]);
        }

        // The account is loaded only after the topic checks pass. A user without an account who
        // calls outside the window therefore sees 700003 rather than 100001.
        AAccount aAccount = aAccountService.findById(userId);

        if (aAccount == null) {
            return Errors.toJSONString("100001", new Object[0]);
        }
        // 1.判断是否已领取
        if (tcCustomizedRedService.isUsed(userId, 44)) {
            // When a coupon for this user and topic 44 already exists, isReceive true is returned
            // with no amount, money or term, and nothing is created.
            log.info("抵价券未使用");
            tailorarResponse.setIsReceive(true);
            return tailorarResponse;
        }

        // 2.生成抵价券
        tailorarResponse.setIsReceive(false);
        // The expected principal is passed to create44 together with the amount and term. The
        // reply echoes the amount, money and term of the created record as strings.
        TcCustomizedRed tcCustomizedRed = mPassbookService.create44(userId, tailorarRequest.getAmount(), tailorarRequest.getProductLimit(), aAccount.getExpectPrincipal());
        tailorarResponse.setAmount(tcCustomizedRed.getAmount().toString());
        tailorarResponse.setMoney(tcCustomizedRed.getMoney().toString());
        tailorarResponse.setProductLimit(tcCustomizedRed.getProductLimit());
        return tailorarResponse;
    }
}

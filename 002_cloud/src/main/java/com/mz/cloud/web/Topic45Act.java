/*
 * Serves the topic 45 interest-coupon activity: a GET that reports whether the user may still
 * claim plus their amount, and a POST that issues the coupon. Both resolve the user from the
 * sessionid parameter and load the user's AAccount. Both tier the account's expected principal
 * into fees of 1.0, 1.5 or 2.0. The tier selects the coupon that is checked through
 * passbookGoldenAutumnIsUsed and issued through createPassbook. Only the POST checks that topic 45
 * exists and is inside its time window.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.AAccount;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.Autumn43Response;
import com.mz.cloud.response.TopicGoldenAutumnResponse;
import com.mz.cloud.service.AAccountService;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcCustomizedRedService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;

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
 * 双11活动加息券
 */
@RestController
@RequestMapping("/router")
public class Topic45Act {
    private static Logger log = LoggerFactory.getLogger(Topic45Act.class);

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private TcTopicService tcTopicService;

    @Autowired
    private UUserService uUserService;

    @Autowired
    private MPassbookService mPassbookService;

    @Autowired
    private TcCustomizedRedService tcCustomizedRedService;

    @Autowired
    private AAccountService aAccountService;

    /**
     * 是否可领取加息券
     */
    @NeedInSession
    @RequestMapping(value = "/topic_double_eleven_web", method = RequestMethod.GET)
    public Object getSeventhEveningWeb(HttpServletRequest request) {
        // The defaults of not available and amount "0" are overwritten once the account is found;
        // any error return replaces the whole response.
        Autumn43Response response = new Autumn43Response();
        response.setAvailable(false);
        response.setAmount("0");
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

        // This GET performs no topic or time-window check. Availability depends only on the
        // account and the existing-coupon check.
        AAccount aAccount = aAccountService.findById(userId);

        if (aAccount == null) {
            return Errors.toJSONString("100001", new Object[0]);
        }

        BigDecimal userTotalMony = aAccount.getExpectPrincipal();
        BigDecimal fees = BigDecimal.ZERO;
        // Below 10000 gives 1.0, 10000 up to but not including 50000 gives 1.5, and 50000 or more
        // gives 2.0. An expected principal of exactly 50000 compares equal to the upper bound, so
        // it gets 2.0.
        int compare1Value = userTotalMony.compareTo(new BigDecimal(10000));
        int compare5Value = userTotalMony.compareTo(new BigDecimal(50000));

        if (compare1Value < 0) {
            fees = BigDecimal.valueOf(1.0);
        }

        if (compare1Value >= 0 && compare5Value < 0) {
            fees = BigDecimal.valueOf(1.5);
        }

        if (compare5Value >= 0) {
            fees = BigDecimal.valueOf(2.0);
        }

        // Available becomes true only when no coupon is recorded for this user, topic 45 and the
        // computed tier.
        if (!tcCustomizedRedService.passbookGoldenAutumnIsUsed(userId, 45, fees)) {
            response.setAvailable(true);
        }

        // The amount is the expected principal in BigDecimal string form, so its scale is kept:
        // 12000.00 is sent as "12000.00".
        response.setAmount(userTotalMony + "");
        return response;
    }

    /**
     * 回血加息券派送
     */
    @NeedInSession
    @RequestMapping(value = "/topic_double_eleven_receive", method = RequestMethod.POST)
    public Object getGoldenAutumnPassbook(HttpServletRequest request) {
        // Here isReceive true means a coupon was just created. Every non-error return other than
        // the successful one leaves it false.
        TopicGoldenAutumnResponse topicGoldenAutumnResponse = new TopicGoldenAutumnResponse();
        topicGoldenAutumnResponse.setIsReceive(false);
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

        // Topic 45 must exist and be within its time window before the account is read. Both
        // failures return 700003.
        TcTopic tcTopic = tcTopicService.findById(45);

        if (tcTopic == null) {
            return Errors.toJSONString("700003", new Object[0]);
        }

        boolean flag = tcTopicService.isTaskTime(45, new Date());

        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003", new Object[0]);
        }

        AAccount aAccount = aAccountService.findById(userId);


        if (aAccount == null) {
            return Errors.toJSONString("100001", new Object[0]);
        }

        // The tiering matches the GET, so both endpoints check the same coupon for the same
        // account.
        BigDecimal userTotalMony = aAccount.getExpectPrincipal();
        BigDecimal fees = new BigDecimal(0);

        int compare1Value = userTotalMony.compareTo(new BigDecimal(10000));
        int compare5Value = userTotalMony.compareTo(new BigDecimal(50000));

        if (compare1Value < 0) {
            fees = BigDecimal.valueOf(1.0);
        }

        if (compare1Value >= 0 && compare5Value < 0) {
            fees = BigDecimal.valueOf(1.5);
        }

        if (compare5Value >= 0) {
            fees = BigDecimal.valueOf(2.0);
        }

        // 1.判断是否已领取
        if (tcCustomizedRedService.passbookGoldenAutumnIsUsed(userId, 45, fees)) {
            // An existing coupon for this user, topic 45 and tier ends the request with isReceive
            // false, and nothing is created.
            log.info("加息券未使用");
            return topicGoldenAutumnResponse;
        }

        try {
            // The call passes the topic id, a fixed coupon name, zero, the tier as fees, 100, 6
            // and 90. If it throws, only the message is logged and isReceive stays false.
            mPassbookService.createPassbook(userId, tcTopic.getId(), "回血加息券", BigDecimal.ZERO, fees, new BigDecimal(100), 6, 90);
            topicGoldenAutumnResponse.setIsReceive(true);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
        return topicGoldenAutumnResponse;
    }
}

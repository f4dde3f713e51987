/*
 * Serves three GET endpoints for a campaign that gives a user coupons by spending tier and lets
 * them draw a random cash amount. Each endpoint first turns the "sessionid" request parameter into
 * a user id, loads that user and checks that the needed topics exist and are inside their time
 * windows, returning an error JSON string as soon as a check fails. The view and coupon endpoints
 * both read the topic 36 activity account and pick the tier from its total money (below 10000,
 * 10000 up to 50000, or 50000 and above); a tier offers two coupon types. The view endpoint only
 * reports which of those types are offered and also returns the stored draw count. The coupon
 * endpoint creates them. The draw endpoint uses the topic 35 account and needs a positive draw
 * count.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveAccount;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.Summer35ChanceReceiveResponse;
import com.mz.cloud.response.Summer35Response;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcPassbookRelationService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.TcTwelveAccountService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Date;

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
public class Topic35Act {

    private static Logger log = LoggerFactory.getLogger(Topic35Act.class);

    /**
     * One shared generator for every request; it picks the drawn amount in robIncreaseInterest.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private TcTopicService tcTopicService;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private MPassbookService mPassbookService;
    @Autowired
    private TcTwelveAccountService tcTwelveAccountService;
    @Autowired
    private TcPassbookRelationService tcPassbookRelationService;

    /**
     * Read-only view: it creates no coupons. It reports the offered coupon types for topic 36, the
     * topic 36 account's total money and the topic 35 draw count. It returns 700003 unless topics
     * 36 and 35 both exist and are both inside their time windows.
     */
    @NeedInSession
    @RequestMapping(value = "/topic_summer_web", method = RequestMethod.GET)
    public Object webIncreaseInterest(HttpServletRequest request) {

        Summer35Response response = new Summer35Response();
        String flag = "";
        // A blank or unknown session gives a blank user id, and that ends the request with 300001
        // before any topic is read.
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }
        // Topic 36 is the tier topic. Its window is checked first, so a request outside it never
        // reaches the topic 35 lookup.
        TcTopic tcTopic = tcTopicService.findById(36);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean isTaskTime = tcTopicService.isTaskTime(tcTopic.getId(),
                currentTime);
        if (!isTaskTime) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        TcTopic tcTopic2 = tcTopicService.findById(35);
        if (tcTopic2 == null) {
            return Errors.toJSONString("700003");
        }
        isTaskTime = tcTopicService.isTaskTime(tcTopic2.getId(), currentTime);
        if (!isTaskTime) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        // The key is the topic id joined as text to the user id, so for user "1001" it is
        // "361001". A user with no such row is treated as the lowest tier.
        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService
                .selectByUserId(tcTopic.getId() + userId);
        // The tier comes from compareTo against the total money. For 20000, 10000.compareTo(20000)
        // is -1, so this branch is skipped. In the next branch -1 <= 0 and 50000.compareTo(20000)
        // is 1 > 0, so types 3 and 4 are checked.
        if (tcTwelveAccount == null || new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // A type is added to the flag only when isNotUsed returns false for this user, topic
            // and type. When it returns true, the type is left out and only a log line is written.
            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    1)) {
                log.info("有未使用的券");

            } else {
                flag += "1,";
            }
            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    2)) {
                log.info("有未使用的券");

            } else {
                flag += "2,";
            }
        } else if (new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0
                && new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // Same rule as the lowest tier, without the log line: types 3 and 4 are listed only
            // where isNotUsed is false.
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    3)) {
                flag += "3,";
            }
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    4)) {
                flag += "4,";
            }
        } else if (new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0) {
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    5)) {
                flag += "5,";
            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    6)) {
                flag += "6,";
            }
        }
        // The flag is a comma-terminated list such as "1,2,", or "5," when only type 5 qualifies,
        // and it is empty when no type qualifies.
        response.setFlag(flag);
        // "0.00" stands in when no account exists; otherwise the money is turned into text by
        // string concatenation.
        response.setAmount(tcTwelveAccount == null ? "0.00" : tcTwelveAccount.getTotalMoney() + "");

        // The draw count sits in a separate account keyed "35" plus the user id, which is the same
        // key the draw endpoint reads.
        TcTwelveAccount tcTwelveAccount2 = tcTwelveAccountService
                .selectByUserId(35 + userId);
        // A missing account, a null count or a negative count are all reported as 0, so the client
        // never sees a negative number.
        if (tcTwelveAccount2 == null || tcTwelveAccount2.getTotalCount() == null) {
            response.setChanceCount(0);
        } else {
            if (tcTwelveAccount2.getTotalCount() < 0) {
                response.setChanceCount(0);
            } else {
                response.setChanceCount(tcTwelveAccount2.getTotalCount());
            }
        }
        return response;

    }

    /**
     * Draws once for the user. It needs topic 35 to exist and be in its window and needs the
     * user's topic 35 account to have a draw count above 0. It returns 300001 with a message when
     * the account is missing or the count is null, zero or negative.
     */
    @NeedInSession
    @RequestMapping(value = "/topic_summer_chance_receive", method = RequestMethod.GET)
    public Object robIncreaseInterest(HttpServletRequest request) {

        Summer35ChanceReceiveResponse response = new Summer35ChanceReceiveResponse();
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(35);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag = tcTopicService.isTaskTime(tcTopic.getId(), currentTime);
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        // The key is "35" plus the user id, the same account whose count the view endpoint
        // reports.
        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService
                .selectByUserId(tcTopic.getId() + userId);
        if (tcTwelveAccount == null) {
            log.info("活动账号不存在");
            return Errors.toJSONErrorMsg("300001", "活动账号不存在");

        }

        // 2.抽奖次数为0，返回代码 300001
        if (tcTwelveAccount.getTotalCount() != null && tcTwelveAccount.getTotalCount() > 0) {

            // 4.抽中的金额
            int money = RANDOM.nextInt(6) + 5;
            // nextInt(6) returns 0 to 5, so the amount is 5 to 10 inclusive. For example, 0 gives
            // 5 and 5 gives 10. The amount, user, topic and account are all handed to the service,
            // which records the result.
            mPassbookService.createMPassbook35(new BigDecimal(money), userId, tcTopic,
                    tcTwelveAccount);
            // The amount goes back as text, for example "7".
            response.setMoney(money + "");
            return response;
        } else {
            // This branch covers both a null count and a count of 0 or less.
            log.info("用户抽奖次数为0");
            return Errors.toJSONErrorMsg("300001", "用户抽奖次数为0");
        }
    }

    /**
     * Creates the coupons that the view endpoint lists, using the same tiering on the topic 36
     * account. It checks only topic 36 and its window, not topic 35. The response carries the flag
     * and no amount or draw count.
     */
    @NeedInSession
    @RequestMapping(value = "/topic_summer_receive", method = RequestMethod.GET)
    public Object getChinaEastern(HttpServletRequest request) {
        Summer35Response response = new Summer35Response();
        String flag = "";

        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(36);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean isTaskTime = tcTopicService.isTaskTime(tcTopic.getId(),
                currentTime);
        if (!isTaskTime) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }

        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService
                .selectByUserId(tcTopic.getId() + userId);

        // Tiers match webIncreaseInterest. A missing account or money below 10000 gives types 1
        // and 2.
        if (tcTwelveAccount == null || new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // When isNotUsed is false a coupon of that type is created first and then added to the
            // flag. When it is true, nothing is created for that type.
            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    1)) {
                log.info("有未使用的券");

            } else {
                // 生成券
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 1);
                flag += "1,";
            }
            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    2)) {
                log.info("有未使用的券");

            } else {
                // 生成券
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 2);
                flag += "2,";
            }
        } else if (new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0
                && new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // The 10000 to 50000 tier creates types 3 and 4 under the same isNotUsed rule.
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    3)) {
                // 生成券
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 3);
                flag += "3,";
            }
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    4)) {
                // 生成券
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 4);
                flag += "4,";
            }
        } else if (new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0) {
            // At 50000 or more, types 5 and 6 are created under the same rule.
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    5)) {
                // 生成券
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 5);
                flag += "5,";
            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                    6)) {
                // 生成券
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 6);
                flag += "6,";
            }
        }
        // 准备数据
        response.setFlag(flag);
        // An empty flag means no coupon was created on this call.
        return response;

    }
}

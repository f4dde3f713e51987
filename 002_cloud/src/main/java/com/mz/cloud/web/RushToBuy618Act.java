/*
 * Serves three GET endpoints under /router for the promotion stored as topic 28. Each one resolves
 * the user from the sessionid parameter, loads the topic and checks its task time before doing
 * anything else. The page endpoint and the receive endpoint use the same tiers on the user's
 * twelve-month total from TcTwelveAccountService. The page endpoint only reports which coupon
 * types fit, while the receive endpoint issues them through MPassbookService. The rob endpoint
 * runs a daily gate (time window, stock, earlier claim, isUsed) and then calls createMPassbook618,
 * and the page endpoint turns that same gate into its receive flag.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.entity.TcCustomizedRed;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveAccount;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.RushToBuy618Response;
import com.mz.cloud.response.SuccessResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcCustomizedRedService;
import com.mz.cloud.service.TcPassbookRelationService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.TcTwelveAccountService;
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
 * 618抢购
 */
@RestController
@RequestMapping(value = {"/router"})
public class RushToBuy618Act {

    private static Logger log = LoggerFactory.getLogger(RiceGlueBallAct.class);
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
    @Autowired
    private TcCustomizedRedService tcCustomizedRedService;

    /**
     * @desc 渲染页面
     */
    @SuppressWarnings("unused")
    @NeedInSession
    @RequestMapping(value = "/topic_increase_interest_web", method = RequestMethod.GET)
    public Object webIncreaseInterest(HttpServletRequest request) {
        // Builds the page state without writing anything: flag lists the coupon types the user
        // could still get, amount gives the twelve-month total, stock gives the topic's task
        // limit, and receive says whether the rob endpoint's checks would pass right now.
        RushToBuy618Response response = new RushToBuy618Response();
        // flag collects type numbers, each followed by a comma, so a middle-tier user with nothing
        // pending gets "3,4,5," with a trailing comma; it stays empty if every type in the tier is
        // skipped.
        String flag = "";

        //获取入参
        String sessionId = request.getParameter("sessionid");
        // A blank user id from the session and an unknown user both give error 300001.
        String userId = sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }

        // The topic is looked up by the fixed id 28, and its id is then passed to every service
        // call below.
        TcTopic tcTopic = tcTopicService.findById(28);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }

        /**
         * 判断在不在活动之内
         */
        Date currentTime = new Date();
        // This check runs before the tier logic, so outside the topic's task time the method
        // returns 700003 and computes nothing else.
        boolean flag1 = tcTopicService.isTaskTime(tcTopic.getId(), currentTime);
        if (!flag1) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        //近12月沪基额度
        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(tcTopic.getId() + userId);
        // The lookup key is the topic id followed by the user id as one string, because int +
        // String concatenates: topic 28 and user u1 give "28u1". With no record or a total below
        // 10000 the tier is types 1-2, from 10000 up to but not including 50000 it is types 3-5,
        // and at 50000 or more it is types 6-9. A total of exactly 10000 makes compareTo return 0,
        // so the first test fails and the middle tier applies.
        if (tcTwelveAccount == null || new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // 判断是否有未使用的加息券
            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 1)) {
                // A type goes into flag only when isNotUsed returns false. When it returns true,
                // the log says an unused coupon is held, and the type is skipped.
                log.info("有未使用的券");

            } else {
                flag = flag + "1" + ",";
            }

            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 2)) {
                log.info("有未使用的券");

            } else {
                flag = flag + "2" + ",";
            }

        } else if (new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0 && new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // Same rule as the lowest tier, written as a negated test with no log line.
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 3)) {
                flag = flag + "3" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 4)) {
                flag = flag + "4" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 5)) {
                flag = flag + "5" + ",";

            }

        } else if (new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0) {
            // The lower bound of the top tier is inclusive, so a total of exactly 50000 lands
            // here.
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 6)) {
                flag = flag + "6" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 7)) {
                flag = flag + "7" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 8)) {
                flag = flag + "8" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 9)) {
                flag = flag + "9" + ",";

            }
        }
        response.setFlag(flag);
        // With no record the amount shows as "0.00"; otherwise it is the BigDecimal's string form
        // as stored, e.g. 12000.50.
        response.setAmount(tcTwelveAccount == null ? "0.00" : tcTwelveAccount.getTotalMoney() + "");
        // 可领
        Boolean receive = true;
        // The claim window runs from the time built for 08:00:00 to the one built for 23:59:59,
        // and a request outside it clears receive.
        Date start = DateUtils.getNeedTime(8, 0, 0, 0);
        Date end = DateUtils.getNeedTime(23, 59, 59, 0);
        if (currentTime.getTime() < start.getTime() || currentTime.getTime() > end.getTime()) {
            log.info("活动还未开始");
            receive = false;
        }
        // Unlike in the rob endpoint, these checks do not return early: each failing one only sets
        // receive to false, so the page still gets flag, amount and stock.
        if (tcTopic.getTaskLimit() <= 0) {
            log.info("今天库存奖励已发放完");
            receive = false;
        }

        // A current customized red record for this user and topic also clears receive, matching
        // the rob endpoint's already-received rejection.
        TcCustomizedRed red = tcCustomizedRedService.passbookCurrent(userId, tcTopic.getId());
        if (red != null) {
            receive = false;
        }

        if (tcCustomizedRedService.isUsed(userId, tcTopic.getId())) {
            receive = false;
        }
        // Stock shows the raw task limit, which may be zero or negative when receive was cleared
        // for that reason.
        response.setStock(tcTopic.getTaskLimit());
        response.setReceive(receive);
        return response;
    }

    /**
     * @desc 可以抢
     */
    @NeedInSession
    @RequestMapping(value = "/topic_increase_interest_rob", method = RequestMethod.GET)
    public Object robIncreaseInterest(HttpServletRequest request) {
        // Runs the same checks that feed the page endpoint's receive flag, but returns an error at
        // the first one that fails, in this order: window, stock, earlier claim, isUsed. Only when
        // all of them pass is the reward issued.
        SuccessResponse response = new SuccessResponse();
        //获取入参
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }

        TcTopic tcTopic = tcTopicService.findById(28);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }

        /**
         * 判断在不在活动之内
         */
        Date currentTime = new Date();
        boolean flag = tcTopicService.isTaskTime(tcTopic.getId(), currentTime);
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }

        /**
         * 判断是否在可领取时间之内
         */
        Date start = DateUtils.getNeedTime(8, 0, 0, 0);
        Date end = DateUtils.getNeedTime(23, 59, 59, 0);
        if (currentTime.getTime() < start.getTime() || currentTime.getTime() > end.getTime()) {
            log.info("活动还未开始");
            // Outside the window the reply carries code 700003 with a message, unlike the bare
            // 700003 returned for the task-time check above.
            return Errors.toJSONErrorMsg("700003", "活动未开始");
        }
        // A task limit of zero or below rejects the request before any per-user lookup.
        if (tcTopic.getTaskLimit() <= 0) {
            log.info("今天库存奖励已发放完");
            return Errors.toJSONErrorMsg("700003", "已抢完");
        }


        TcCustomizedRed red = tcCustomizedRedService.passbookCurrent(userId, tcTopic.getId());
        if (red != null) {
            return Errors.toJSONErrorMsg("700003", "您今天已领取过奖励");
        }

        // When isUsed returns true the reply uses 700002 rather than 700003, so the client can
        // tell this case apart from the others.
        if (tcCustomizedRedService.isUsed(userId, tcTopic.getId())) {
            return Errors.toJSONErrorMsg("700002", "加息券未使用");
        }

        /**
         * 给用户发放奖励
         */
        String msg = mPassbookService.createMPassbook618(userId, tcTopic);
        // createMPassbook618 signals failure by returning a non-blank message, which is logged and
        // returned with code 100001; a blank or null result counts as success.
        if (StringUtils.isNotBlank(msg)) {
            log.info(msg);
            return Errors.toJSONErrorMsg("100001", msg);
        }
        response.setSuccess("true");
        return response;
    }


    /**
     * 增息活动   618领取优惠券
     */
    @NeedInSession
    @RequestMapping(value = "/topic_increase_interest_receive", method = RequestMethod.GET)
    public Object getChinaEastern(HttpServletRequest request) {
        // Uses the same tiers as the page endpoint, but for each type it would list it first calls
        // createMPassbookType to issue a coupon of that type, so flag names the types issued by
        // this call.
        RushToBuy618Response response = new RushToBuy618Response();
        String flag = "";

        //获取入参
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }

        TcTopic tcTopic = tcTopicService.findById(28);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }

        /**
         * 判断在不在活动之内
         */
        Date currentTime = new Date();
        boolean flag1 = tcTopicService.isTaskTime(tcTopic.getId(), currentTime);
        if (!flag1) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }

        //近12月沪基额度
        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(tcTopic.getId() + userId);
        // No daily window, stock or earlier-claim check is made here; only the topic's task time
        // gates issuing.
        if (tcTwelveAccount == null || new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // 判断是否有未使用的加息券
            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 1)) {
                log.info("有未使用的券");

            } else {
                // Issuing happens before the type is added to flag, so flag lists only types this
                // call passed to createMPassbookType.
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 1);
                flag = flag + "1" + ",";

            }

            if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 2)) {
                log.info("有未使用的券");

            } else {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 2);
                flag = flag + "2" + ",";

            }

        } else if (new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0 && new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) > 0) {
            // The middle tier tests types 3 to 5 one by one, so a user can be issued any subset of
            // them.
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 3)) {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 3);
                flag = flag + "3" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 4)) {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 4);
                flag = flag + "4" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 5)) {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 5);
                flag = flag + "5" + ",";

            }

        } else if (new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney()) <= 0) {
            // The top tier issues types 6 to 9, so a user whose total is 50000 or more gets none
            // of types 1 to 5 here.
            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 6)) {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 6);
                flag = flag + "6" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 7)) {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 7);
                flag = flag + "7" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 8)) {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 8);
                flag = flag + "8" + ",";

            }

            if (!tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(), 9)) {
                mPassbookService.createMPassbookType(userId, tcTopic.getId(), 9);
                flag = flag + "9" + ",";

            }
        }

        // Only flag is set; amount, stock and receive are left unset on this response.
        response.setFlag(flag);

        return response;
    }
}

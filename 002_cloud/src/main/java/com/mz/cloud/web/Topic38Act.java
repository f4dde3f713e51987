/*
 * Serves two GET endpoints for topic 38: one reports a coupon status and the other hands out that
 * coupon. Both resolve the "sessionid" parameter to a user, require the user and topic 38 to exist
 * and require the current time to be inside the topic's window. They then call isNotUsed with the
 * user, topic 38, a null argument and 6. The same result drives both: the status endpoint reports
 * it and the receive endpoint refuses when it is true.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.SuccessResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcPassbookRelationService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.TcTwelveAccountService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;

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
public class Topic38Act {

    private static Logger log = LoggerFactory.getLogger(Topic38Act.class);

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
     * Returns the isNotUsed result as the text "true" or "false" in the success field. A failed
     * session, user or topic check instead returns the 300001 or 700003 error string.
     */
    @NeedInSession
    @RequestMapping(value = "/topic_seventh_evening_web", method = RequestMethod.GET)
    public Object getSeventhEveningWeb(HttpServletRequest request) {
        SuccessResponse response = new SuccessResponse();
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(38);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag = tcTopicService.isTaskTime(tcTopic.getId(), currentTime);
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        // This isNotUsed call and its arguments must stay the same as in getChinaEastern, or the
        // status this endpoint shows would disagree with what receiving does.
        if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                null, 6)) {
            response.setSuccess("true");
        } else {
            response.setSuccess("false");
        }
        return response;

    }

    /**
     * Hands out the topic 38 coupon after the same session, user, topic and time checks as the
     * status endpoint.
     */
    @NeedInSession
    @RequestMapping(value = "/topic_seventh_evening_receive", method = RequestMethod.GET)
    public Object getChinaEastern(HttpServletRequest request) {
        SuccessResponse response = new SuccessResponse();
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(38);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag = tcTopicService.isTaskTime(tcTopic.getId(), currentTime);
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        // When isNotUsed is true, the request ends with 700002 and nothing is created.
        if (tcPassbookRelationService.isNotUsed(userId, tcTopic.getId(),
                null, 6)) {
            log.info("已领取");
            return Errors.toJSONString("700002");
        } else {
            // Otherwise the service creates the coupon for the user and topic 38. Here the success
            // field carries "000000", a code rather than the "true"/"false" text used by the
            // status endpoint.
            mPassbookService.createMPassbook37_2(userId, tcTopic.getId());
            response.setSuccess("000000");
            return response;
        }
    }
}

/*
 * Reports two figures from a user's topic 41 account through the same response type that topic 40
 * uses. The single GET endpoint resolves the "sessionid" parameter to a user and requires the user
 * and topic 41 to exist and the current time to be inside the topic's window, otherwise returning
 * 300001 or 700003. It then loads one account keyed by the topic id plus the user id.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveAccount;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.Autumn40Response;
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
public class Topic41Act {

    private static Logger log = LoggerFactory.getLogger(Topic41Act.class);

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private TcTopicService tcTopicService;
    @Autowired
    private UUserService uUserService;
    @Autowired
    private TcTwelveAccountService tcTwelveAccountService;

    /**
     * Fills amount90 and amount180 from a single account, not from two separate accounts as topic
     * 40 does.
     */
    @NeedInSession
    @RequestMapping(value = "/topic_national_web", method = RequestMethod.GET)
    public Object getSeventhEveningWeb(HttpServletRequest request) {
        Autumn40Response response = new Autumn40Response();
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(41);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag = tcTopicService.isTaskTime(tcTopic.getId(), currentTime);
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        // The key is "41" followed by the user id, for example "411001" for user "1001".
        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId("" + tcTopic.getId() + userId);
        // With no account, both fields are "0.00".
        if (tcTwelveAccount == null) {
            response.setAmount90("0.00");
            response.setAmount180("0.00");
        } else {
            // The field names come from the shared response type: amount90 carries the account's
            // total money and amount180 carries its surplus.
            response.setAmount90(tcTwelveAccount.getTotalMoney().toString());
            response.setAmount180(tcTwelveAccount.getSurplus().toString());
        }

        return response;

    }

}

/*
 * Serves a POST endpoint that reports a signed-in user's accumulated total from their account
 * record. The "sessionid" parameter is resolved to a user id, the account is looked up by that id,
 * and its total is returned as a double inside a response object. A second public method has no
 * request mapping; it passes a fixed order number to createOrderAndAccount and returns null.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcTwelveAccount;
import com.mz.cloud.response.TwelveActivityResponse;
import com.mz.cloud.service.TcTwelveAccountService;
import com.mz.cloud.service.TcTwelveOrderService;
import com.mz.cloud.session.SessionManager;

import java.math.BigDecimal;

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
public class TwelveActivityAct
{
    private static Logger logger = LoggerFactory.getLogger(TwelveActivityAct.class);
    
    @Autowired
    private SessionManager sessionManager;
    
    @Autowired
    private TcTwelveOrderService tcTwelveOrderService;

    @Autowired
    private TcTwelveAccountService tcTwelveAccountService;
    
    public Object getStatus(HttpServletRequest request){
        tcTwelveOrderService.createOrderAndAccount("4000220171204163259005000013");
        return null;
    }
    
    @NeedInSession
    @RequestMapping(value = "/topic_task_twelve_account", method = RequestMethod.POST)
    public Object twelveAccount(HttpServletRequest request)
    {
        String sessionId = request.getParameter("sessionid");
        // The user id comes from the session manager, keyed by the "sessionid" request parameter;
        // a blank result ends the request with error 300001 before any account lookup.
        String userId = sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId))
            return Errors.toJSONString("300001", new Object[0]);
        TcTwelveAccount tcTwelveAccount = this.tcTwelveAccountService.selectByUserId(userId);
        TwelveActivityResponse twelveActivityResponse = new TwelveActivityResponse();
        // Starts at zero so that a user with no account row, or with a row whose total is null, is
        // answered with 0.0 instead of failing on a null.
        BigDecimal totalMoney = new BigDecimal(0);
        if(null!=tcTwelveAccount&&tcTwelveAccount.getTotalMoney()!=null)
            {totalMoney=tcTwelveAccount.getTotalMoney();}
        // The BigDecimal is converted to double for the response, so a stored 12.50 is sent as
        // 12.5.
        twelveActivityResponse.setTotalMoney(totalMoney.doubleValue());
        return twelveActivityResponse;
    }
}

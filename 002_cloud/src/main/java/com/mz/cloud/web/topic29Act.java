/*
 * Serves two endpoints for topic 29. One reports a user's accumulated amount and whether they hold
 * an unused coupon for their tier; the other issues that tier's coupon. Both resolve the user from
 * the sessionid parameter and require an existing UUser, an existing topic 29 and a true result
 * from TcTopicService.isTaskTime. Each then loads the TcTwelveAccount keyed by the topic id
 * concatenated with the user id. The total money picks the coupon type: at least 10000 and below
 * 50000 gives type 3, 50000 or more gives type 6, and anything else, including no account, gives
 * type 1.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcTwelveAccount;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.RushToBuy618Response;
import com.mz.cloud.response.SuccessResponse;
import com.mz.cloud.service.MPassbookService;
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

@RestController
@RequestMapping("/router")
public class topic29Act {

	private static Logger log= LoggerFactory.getLogger(RiceGlueBallAct.class);
	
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
     * web加息查看
     * @param request
     * @return
     */
    @NeedInSession
    @RequestMapping(value="/topic_country_capital_web",method= RequestMethod.GET)
    public Object webIncreaseInterest(HttpServletRequest request){

        RushToBuy618Response response = new RushToBuy618Response();
        // receive stays false unless the unused-coupon check for the user's tier succeeds below.
        Boolean receive = false;
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);

        //用户不合法
        if (StringUtils.isBlank(userId)) return Errors.toJSONString("300001");
        UUser user = uUserService.findById(userId);
        if (user == null) return Errors.toJSONString("300001");
        TcTopic tcTopic = tcTopicService.findById(29);
        //没有活动
        if(tcTopic==null){
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        // Outside the task window both endpoints return the same 700003 used for a missing topic.
        boolean flag1 = tcTopicService.isTaskTime(tcTopic.getId(),currentTime);
        //非活动时间
        if(!flag1) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");

        }
        // The key is string concatenation of the topic id and user id, so topic 29 with user abc
        // looks up 29abc.
        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(tcTopic.getId()+userId);
        // compareTo(total) <= 0 means 10000 <= total. Example: a total of 30000 takes the first
        // inner branch (type 3), a total of 50000 fails it and takes the else-if (type 6), and
        // 9999.99 or no account falls to the outer else (type 1).
        if(tcTwelveAccount!=null&&new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney())<=0){
            if(new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney())<=0&&new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney())>0){
                if(tcPassbookRelationService.isNotUsed(userId,tcTopic.getId(),3)) receive = true;
            }else if(new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney())<=0){
                if(tcPassbookRelationService.isNotUsed(userId,tcTopic.getId(),6)) receive = true;
            }
        }else{
            //查询该用户在对应的活动中是否有未使用的卷
            if(tcPassbookRelationService.isNotUsed(userId,tcTopic.getId(),1) ) {
                log.info("有未使用的券");
                receive = true;
            }
        }
        // amount is the BigDecimal total rendered through string concatenation, or the literal
        // 0.00 when no account row exists.
        response.setAmount(tcTwelveAccount==null?"0.00":tcTwelveAccount.getTotalMoney()+"");
        response.setReceive(receive);
        return  response;
    }

    /**
     * 领取加息券
     */
    @NeedInSession
    @RequestMapping(value="/topic_country_capital_receive",method= RequestMethod.GET)
    public Object getChinaEastern(HttpServletRequest request){
        SuccessResponse response = new SuccessResponse();
        String sessionid = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionid);

        //用户不合法
        if (StringUtils.isBlank(userId)) return Errors.toJSONString("300001");
        UUser user = uUserService.findById(userId);
        if (user == null) return Errors.toJSONString("300001");
        TcTopic tcTopic = tcTopicService.findById(29);
        //没有活动
        if(tcTopic==null){
            return Errors.toJSONString("700003");
        }
        Date currentTime = new Date();
        boolean flag1 = tcTopicService.isTaskTime(tcTopic.getId(),currentTime);
        //非活动时间
        if(!flag1) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        // Uses the same key and the same tier thresholds as the view endpoint, so the coupon type
        // issued matches the type that endpoint checked.
        TcTwelveAccount tcTwelveAccount = tcTwelveAccountService.selectByUserId(tcTopic.getId()+userId);
        if(tcTwelveAccount!=null&&new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney())<=0){
            if(new BigDecimal(10000).compareTo(tcTwelveAccount.getTotalMoney())<=0&&new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney())>0){
                // An outstanding unused coupon of the tier's type rejects with 700002, so a new
                // coupon of that type is created only when isNotUsed reports none.
                if(tcPassbookRelationService.isNotUsed(userId,tcTopic.getId(),3) ) {
                    log.info("有未使用的券2");
                    //返回该用户不符合条件
                    return Errors.toJSONString("700002");
                }
                // Creates the type 3 coupon for this topic and user.
                mPassbookService.createMPassbookType29(userId,tcTopic.getId(),3);
            }else if(new BigDecimal(50000).compareTo(tcTwelveAccount.getTotalMoney())<=0){
                if(tcPassbookRelationService.isNotUsed(userId,tcTopic.getId(),6) ) {
                    log.info("有未使用的券3");
                    //返回该用户不符合条件
                    return Errors.toJSONString("700002");
                }
                // Creates the type 6 coupon for a total of 50000 or more.
                mPassbookService.createMPassbookType29(userId,tcTopic.getId(),6);
            }
        }else{
            //查询该用户在对应的活动中是否有未使用的卷
            if(tcPassbookRelationService.isNotUsed(userId,tcTopic.getId(),1) ) {
                log.info("有未使用的券1");
                //返回该用户不符合条件
                return Errors.toJSONString("700002");
            }
            // Type 1 is the fallback for users with no account or a total below 10000.
            mPassbookService.createMPassbookType29(userId,tcTopic.getId(),1);
        }
        // Every path that reaches this point has run exactly one of the three create calls, since
        // the tier ranges cover every total.
        response.setSuccess("000000");
        return  response;

    }
}

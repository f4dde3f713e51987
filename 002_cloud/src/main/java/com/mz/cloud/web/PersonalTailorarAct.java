/*
 * Two endpoints for a personal coupon under topic 16. One is a session-free quote that maps an
 * investment amount to coupon amounts. The other is a session-bound issue step. The issue step
 * validates the user, the amount granularity, the term (30 or 90), the topic's existence and its
 * time window. It then either reports that a coupon already exists or creates one through
 * MPassbookService and echoes its amount, money and term.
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

//个人抵价券查询
@RestController
@RequestMapping(value = "/router")
public class PersonalTailorarAct {
    private static Logger log = LoggerFactory.getLogger(PersonalTailorarAct.class);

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

    /*
     *@Descripe 用户输入投资金额获取个人抵价券的对应的多个期限的金额
     */
    @RequestMapping(value = "/topic_personal_tailorar_money" ,method = RequestMethod.GET)
    public Object getDogMoney (HttpServletRequest request, @ParamValid DogYearRequest dogYearRequest) {

        // The service computes a map keyed by string for the given amount. The map is returned as
        // the response body unchanged, and no session or activity-time check is applied here.
        Map<String, BigDecimal> map = tcTopicService.getTailorarMoney(dogYearRequest.getAmount());

        return map;
    }

    /*
     *@param amount: 投资金额,productLimit 产品期限
     */
    @NeedInSession
    @RequestMapping(value = "/topic_personal_tailorar_year", method = RequestMethod.POST)
    public Object getPersonalTailorar(HttpServletRequest request, @ParamValid TailorarRequest tailorarRequest) {

        //response返回参数
        TailorarResponse tailorarResponse = new TailorarResponse();

        // The session is resolved first, so an invalid session returns 300001 before any amount or
        // term validation.
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);

        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }

        UUser user = uUserService.findById(userId);

        if (user == null) {
            return Errors.toJSONString("300001");
        }

        // When Calculator.remainder reports true for the amount against 1000, the request is
        // rejected with 500011, and 1000 is passed as the error's argument.
        if(Calculator.remainder(tailorarRequest.getAmount(),new BigDecimal(1000))){
            return Errors.toJSONString("500011",new BigDecimal(1000));
        }

        //期限为30天或者90天
        if (tailorarRequest.getProductLimit() != 30 && tailorarRequest.getProductLimit() != 90) {
            log.info("产品期限有误");
            return Errors.toJSONString("100023");
        }

        // A missing topic 16 and a time outside its window both yield the same code, 700003.
        TcTopic tcTopic = tcTopicService.findById(16);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        //验证活动时间
        boolean flag = tcTopicService.isTaskTime(16, new Date());
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        //验证用户是否有个人抵价券
        if (tcCustomizedRedService.isUsed(userId, 16)) {
            // If tcCustomizedRedService.isUsed returns true for this user and topic 16, the
            // response carries isReceive=true with no amount fields, and no new coupon is created.
            log.info("抵价券未使用");
            tailorarResponse.setIsReceive(true);
            return tailorarResponse;
        }

        // From here on a coupon is generated on every call that passes the checks above.
        tailorarResponse.setIsReceive(false);

        //个人抵价券生成
        TcCustomizedRed tcCustomizedRed = mPassbookService.createMPassbookTailorar(userId, tailorarRequest.getAmount(), tailorarRequest.getProductLimit());

        //返回个人抵价券金额和投资金额
        tailorarResponse.setAmount(tcCustomizedRed.getAmount().toString());
        // The values are taken from the created record rather than from the request. The client
        // sees the amount, money and term as stored.
        tailorarResponse.setMoney(tcCustomizedRed.getMoney().toString());
        tailorarResponse.setProductLimit(tcCustomizedRed.getProductLimit());

        return tailorarResponse;
    }

}

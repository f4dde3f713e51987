/*
 * Serves the GET endpoints of the interest-raise campaign, all bound to topic 9. Each handler
 * first resolves a user from the session id, or else from an openId or invitation code parameter.
 * It then checks that topic 9 exists and that TcTopicService reports the current time as within
 * its task time, and hands the real work to the services. After any write (self grant, helper
 * record or passbook), the user's increase record in RedisIncreaseService is deleted so a later
 * read rebuilds it. The last handler also issues a missing invitation code before returning the
 * cached rate view.
 */
package com.mz.cloud.web;

import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.ShareCodeUtil;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcIncreaseRate;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisIncreaseService;
import com.mz.cloud.request.IncreaseInterestRequest;
import com.mz.cloud.response.IncreaseInterestRateResponse;
import com.mz.cloud.response.IncreaseInterestSelfResponse;
import com.mz.cloud.response.IncreaseInterestWXResponse;
import com.mz.cloud.response.IncreasePassBookResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcIncreaseRateService;
import com.mz.cloud.service.TcIncreaseRecordService;
import com.mz.cloud.service.TcIncreaseUserService;
import com.mz.cloud.service.TcTaskService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UUniqueIdMng;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 加息活动 接口
 *
 */
@RestController
@RequestMapping("/router")
public class IncreaseInterestRateAct {

    private static Logger logger = LoggerFactory.getLogger(IncreaseInterestRateAct.class);

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private UUserService uUserService;

    @Autowired
    private TcTopicService tcTopicService;

    @Autowired
    private TcIncreaseUserService tcIncreaseUserService;

    @Autowired
    private RedisIncreaseService redisIncreaseService;

    @Autowired
    private MPassbookService mPassbookService;

    @Autowired
    private TcTaskService tcTaskService;

    @Autowired
    private TcIncreaseRateService tcIncreaseRateService;

    @Autowired
    private TcIncreaseRecordService tcIncreaseRecordService;

    /**
     * Supplies the numeric id that ShareCodeUtil turns into an invitation code when a user has
     * none yet.
     */
    @Autowired
    private UUniqueIdMng uUniqueIdMng;

    /**
     * 自己获取加息券
     */
    @RequestMapping(value = "/topic_Increase_oneself", method = RequestMethod.GET)
    public Object getIncreaseOneself(HttpServletRequest request) throws Exception {
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);

        UUser uUser = null;
        // A blank or null session user id makes the lookup fall back to the openId request
        // parameter, so callers without a session can still be served; if neither finds a user the
        // response is 300007.
        if(StringUtils.isBlank(userId)){
            String openId = request.getParameter("openId");
             uUser = uUserService.findByOpenId(openId);
        }else {
             uUser = uUserService.findById(userId);
        }
        if (uUser == null) {
            return Errors.toJSONString("300007");
        }
        // Both a missing topic 9 and a call outside its task time return the same code 700003, so
        // the client cannot tell them apart.
        TcTopic tcTopic = tcTopicService.findById(9);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        // The rate config list is read from Redis before the time check but only used after it; a
        // null or empty list ends in 700004 rather than a grant.
        List<TcIncreaseRateConfig> list = redisIncreaseService.getList(9);
        boolean flag = tcTopicService.isTaskTime(9, new Date());
        if (!flag) {
            return Errors.toJSONString("700003");
        }
        if (list != null && list.size() > 0) {
            TcIncreaseUser tcIncreaseUser = tcIncreaseUserService.raiseInterestByOneself(uUser.getUserId(), list);
            if (tcIncreaseUser == null) {
                // 加息失败，已加息完毕
                return Errors.toJSONString("300001");
            }
            // The cache is cleared only after a successful grant, so the next read reflects the
            // new current interest.
            redisIncreaseService.delIncreaseRecord(uUser.getUserId());
            IncreaseInterestSelfResponse response = new IncreaseInterestSelfResponse();
            // Concatenating with an empty string turns the interest value into text, so a value of
            // 1.5 is sent as "1.5".
            response.setCurrentInterest(tcIncreaseUser.getCurrentInterest() + "");
            return response;
        } else {
            return Errors.toJSONErrorMsg("700004", "缺少总资产配置");
        }
    }

    /**
     * 微信端获取加息券
     */
    @RequestMapping(value = "/topic_increase_weixin", method = RequestMethod.GET)
    public Object getIncreaseInterest(@ParamValid  IncreaseInterestRequest increaseInterestRequest, HttpServletRequest request) throws Exception{
        // The user being helped is found by the invitation code in the request, while the helper
        // is known only by the request's openId.
        UUser user = uUserService.findByCode(increaseInterestRequest.getInvitationCode());
        if(user == null){
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(9);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        boolean flag = tcTopicService.isTaskTime(9,new Date());
        if(!flag){
            return Errors.toJSONString("700003");
        }
        // Both a campaign user row and a rate row must already exist for the helped user, each
        // keyed by that user's id; either missing gives 700006.
        TcIncreaseUser tcIncreaseUser = tcIncreaseUserService.findById(user.getUserId());
        if(tcIncreaseUser == null){
            return Errors.toJSONErrorMsg("700006","缺少活动用户");
        }
        TcIncreaseRate rate = tcIncreaseRateService.findById(user.getUserId());
        if(rate == null){
            return Errors.toJSONErrorMsg("700006","缺少加息利率");
        }
        //判断加息是否已完成
        TcTask task = tcTaskService.findById("9"+user.getUserId());
        // The finishing task is looked up by the string "9" followed by the user id, so user "u1"
        // maps to "9u1"; any row found means no more help is accepted.
        if(task != null){
            //已加息完毕，不能再加啦
            return Errors.toJSONErrorMsg("700002","TA已加息完毕，不能再加啦~");
        }
        // Fetches at most 16 of the helped user's topic 9 records, newest first. A full page of 16
        // returns 700007, and otherwise a record carrying the caller's openId returns "already
        // raised". For example, 15 records with none from this caller lets the request proceed.
        TcIncreaseRecord select = new TcIncreaseRecord();
        select.setUserId(rate.getUserId());
        select.setTopicId(9);
        select.setOrderByClause(" create_time desc");
        List<TcIncreaseRecord> recordList = tcIncreaseRecordService.getList(select,0,16);
        if(recordList !=null && recordList.size() > 0){
            if(recordList.size()>=16){
                //赠送活动次数完毕
                return  Errors.toJSONString("700007");
            }
            for(TcIncreaseRecord record : recordList){
                if(increaseInterestRequest.getOpenId().equals(record.getOpenId())){
                    //已加息
                    return Errors.toJSONErrorMsg("700002","已加息");
                }
            }
        }
        //记录加息
        tcIncreaseRecordService.createRecord(increaseInterestRequest,rate,tcIncreaseUser);
        // Runs after the record is written so the cached view picks up the new help entry.
        redisIncreaseService.delIncreaseRecord(user.getUserId());
        IncreaseInterestWXResponse response = new IncreaseInterestWXResponse();
        // Re-reads one record matching this openId and user, with no order clause, to report the
        // rate just added; if none comes back, the response's rate stays unset.
        TcIncreaseRecord tcIncreaseRecord = new TcIncreaseRecord();
        tcIncreaseRecord.setOpenId(increaseInterestRequest.getOpenId());
        tcIncreaseRecord.setUserId(user.getUserId());
        List<TcIncreaseRecord> list = tcIncreaseRecordService.getList(tcIncreaseRecord,0,1);
        if(list != null && list.size() > 0){
            response.setIncreaseRate(list.get(0).getIncreaseRate() + "");
        }
        return response;
    }

    /**
     * 生成加息存折并返回给客户端
     */
    @RequestMapping(value = "/topic_Increase_passBook", method = RequestMethod.GET)
    public Object getIncreasePassBook(HttpServletRequest request) {
        // User resolution matches getIncreaseOneself, except that a missing user here returns
        // 300001 instead of 300007.
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);

        UUser uUser = null;
        if(StringUtils.isBlank(userId)){
            String openId = request.getParameter("openId");
            uUser = uUserService.findByOpenId(openId);
        }else{
            uUser = uUserService.findById(userId);
        }
        if (uUser == null) {
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(9);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        boolean flag = tcTopicService.isTaskTime(9,new Date());
        if(!flag){
            return Errors.toJSONString("700003");
        }
        // A passbook needs an existing campaign user row and must not have a finishing task keyed
        // "9" plus the user id.
        TcIncreaseUser tcIncreaseUser = tcIncreaseUserService.findById(uUser.getUserId());
        if (tcIncreaseUser == null) {
            return Errors.toJSONString("700006");
        }
        //判断加息是否已完成
        TcTask task = tcTaskService.findById("9" + uUser.getUserId());
        if (task != null) {
            //已加息完毕，不能再加啦
            return Errors.toJSONErrorMsg("700002","TA已加息完毕，不能再加啦");
        }
        // The passbook is built from the campaign user row, and the cache is cleared only after it
        // is created.
        MPassbook mPassbook = mPassbookService.IncreaseCreateMPassbook(tcIncreaseUser);
        redisIncreaseService.delIncreaseRecord(uUser.getUserId());
        IncreasePassBookResponse response = new IncreasePassBookResponse();
        response.setFees(mPassbook.getFees() + "");
        response.setQuota(mPassbook.getQuota() + "");
        response.setExpireTime(mPassbook.getExpireTime());
        response.setProductLimit(mPassbook.getProductLimit());
        return response;
    }

    /**
     * Returns the user's cached rate view together with the invitation code and an id to share,
     * issuing a code first if the user lacks one.
     */
    @RequestMapping(value = "/topic_increase_interest_rate", method = RequestMethod.GET)
    public Object getIncreaseInterestRate(HttpServletRequest request){
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);

        UUser uUser = null;
        String invitationCodeParam = request.getParameter("invitationCode");
        String openIdParam = request.getParameter("openId");
        // The first non-blank source wins: session user id, then invitationCode, then openId. With
        // no session and both parameters present, only invitationCode is used.
        if(StringUtils.isNotBlank(userId)){
            uUser = uUserService.findById(userId);
        }else if(StringUtils.isNotBlank(invitationCodeParam)){
            uUser = uUserService.findByCode(invitationCodeParam);
        }else if(StringUtils.isNotBlank(openIdParam)){
            uUser = uUserService.findByOpenId(openIdParam);
        }
        if (uUser == null) {
            return Errors.toJSONString("300001");
        }
        TcTopic tcTopic = tcTopicService.findById(9);
        if (tcTopic == null) {
            return Errors.toJSONString("700003");
        }
        boolean flag = tcTopicService.isTaskTime(9,new Date());
        if(!flag){
            return Errors.toJSONString("700003");
        }
        // A missing code is built from a freshly saved unique id; a blank result returns 100001.
        // The update object carries only the id and the code, so only those columns are written,
        // and the in-memory user is updated too so the response below sees the code.
        if (StringUtils.isBlank(uUser.getInvitationCode())) {
            Long id = uUniqueIdMng.save();
            String invitationCode = ShareCodeUtil.createCode(id);
            if (StringUtils.isBlank(invitationCode)) {
                return Errors.toJSONString("100001");
            }
              UUser update = new UUser();
            update.setUserId(uUser.getUserId());
            update.setInvitationCode(invitationCode);
            uUserService.updateSelective(update);
            uUser.setInvitationCode(invitationCode);
        }
        IncreaseInterestRateResponse response = redisIncreaseService.getInterestRate(uUser.getUserId());
        response.setInvitationCode(uUser.getInvitationCode());
        // When the user has no openId, the user id is sent in its place, so the openId field is
        // always filled.
        if (StringUtils.isBlank(uUser.getOpenId())) {
            response.setOpenId(uUser.getUserId());
        } else {
            response.setOpenId(uUser.getOpenId());
        }
        response.setUserId(uUser.getUserId());
        return response;
    }

}

/*
 * Provides two GET endpoints for an invitation campaign on topic 17, each needing a user id from
 * the session and no other way to find the user. The status endpoint counts the cached type 1
 * invitations and reads three reward flags from the TcInvitationBack row keyed "17" plus the user
 * id. The reward endpoint checks that same row before asking TcInvitationService to issue a
 * passbook, then clears the user's invitation cache so the next status call reloads it.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.RequestUtils;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcInvitation;
import com.mz.cloud.entity.TcInvitationBack;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisInvitationService;
import com.mz.cloud.request.InvitationRequest;
import com.mz.cloud.response.InvitationResponse;
import com.mz.cloud.service.TcInvitationBackService;
import com.mz.cloud.service.TcInvitationService;
import com.mz.cloud.service.TcTopicService;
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

@RestController
@RequestMapping("/router")
public class InvitationSpringAct {

    private static Logger log = LoggerFactory.getLogger(InvitationSpringAct.class);

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private UUserService uUserService;

    @Autowired
    private TcTopicService tcTopicService;

    @Autowired
    private TcInvitationService tcInvitationService;

    @Autowired
    private TcInvitationBackService tcInvitationBackService;

    @Autowired
    private RedisInvitationService redisInvitationService;

    /**
     * 获取是否领取活动
     */
    @RequestMapping(value = "/topic_invitation_status", method = RequestMethod.GET)
    public Object getInvitationStatus(HttpServletRequest request) {

        InvitationResponse response = new InvitationResponse();
        String sessionId = request.getParameter("sessionid");
        String userId = this.sessionManager.getUserId(sessionId);
        // A blank session user id is rejected before any database lookup.
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);

        if (user == null) {
            return Errors.toJSONString("300001");
        }

        // Only the time window of topic 17 is checked; the topic row itself is not loaded here.
        boolean flag = tcTopicService.isTaskTime(17, new Date());
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }

        List<TcInvitation> list = redisInvitationService.getTcInvitationList(userId, 1);
        // The count comes from the Redis-backed list of type 1 invitations, and a null or empty
        // list reports 0.
        if (list != null && list.size() > 0) {
            response.setStatus1(list.size());
        } else {
            response.setStatus1(0);
        }
        //TA已邀请好友数量
        TcInvitationBack tcInvitationBack = tcInvitationBackService.findById(17 + userId);
        // The key passed to findById is the int 17 joined to the user id as a string, not a sum,
        // so user id "42" gives "1742".
        if (tcInvitationBack != null) {
            response.setPeopleCount(tcInvitationBack.getPeopleCount());
            // Each flag is true only when its stored status equals 2. With no row, all three flags
            // are false and the people count is left unset.
            response.setStatus5(tcInvitationBack.getStatus5()==2);
            response.setStatus10(tcInvitationBack.getStatus10()==2);
            response.setStatus20(tcInvitationBack.getStatus20()==2);
        } else {
            response.setStatus5(false);
            response.setStatus10(false);
            response.setStatus20(false);
        }
        return response;
    }

    /**
     * Types 2, 3 and 4 are checked against status5, status10 and status20, and a stored 2 returns
     * 700002. Any other type, or a missing row, goes straight to the service.
     */
    @NeedInSession
    @RequestMapping(value = "/topic_invitation_get_reward", method = RequestMethod.GET)
    public Object getInvitationGetReward(HttpServletRequest request, @ParamValid InvitationRequest invitationRequest) {
        String sessionId = request.getParameter("sessionid");
        String userId = this.sessionManager.getUserId(sessionId);
        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }
        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }
        boolean flag = tcTopicService.isTaskTime(17, new Date());
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }
        //查询是否已经领取
        TcInvitationBack tcInvitationBack = tcInvitationBackService.findById(17 + userId);
        if (tcInvitationBack != null) {
            if (invitationRequest.getType() == 2) {
                //获取5的奖励
                if (tcInvitationBack.getStatus5() == 2) {
                    return Errors.toJSONString("700002");
                }
            } else if (invitationRequest.getType() == 3) {
                //获取10的奖励
                if (tcInvitationBack.getStatus10() == 2) {
                    return Errors.toJSONString("700002");
                }
            } else if (invitationRequest.getType() == 4) {
                //获取20的奖励
                if (tcInvitationBack.getStatus20() == 2) {
                    return Errors.toJSONString("700002");
                }
            }
        }
        //获取奖励
        MPassbook mPassbook = tcInvitationService.getRewardByType(userId, invitationRequest.getType(), RequestUtils.getIpAddr(request));
        // The cache is cleared whatever the service returned. The client IP from RequestUtils is
        // passed along with the type.
        redisInvitationService.del(userId);   //删除缓存
        // The result is a bare string, "000000" when a passbook came back and "100001" when it is
        // null, not Errors JSON output.
        if (mPassbook != null) {
            return "000000";
        } else {
            return "100001";
        }
    }
}

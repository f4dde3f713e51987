/*
 * Returns the ranking list for topic 15 to a logged-in user, but only while topic 15 is inside its
 * activity window. Session resolution and user lookup come first, then the time check. The list
 * itself comes from the Redis-backed RedisUPartService.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisUPartService;
import com.mz.cloud.response.FinancialResponseBean;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;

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
@RequestMapping(value="/router")
public class ProductRanking2Act {

    private static Logger log = LoggerFactory.getLogger(ProductRanking2Act.class);

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private TcTopicService tcTopicService;

    @Autowired
    private UUserService uUserService;

    @Autowired
    private RedisUPartService redisUPartService;

    /**
     * 查询获奖名单
     */
    @NeedInSession
    @RequestMapping(value = "/topic_product_ranking2_reward" , method = RequestMethod.GET)
    public Object ProductRanking2 (HttpServletRequest request) {
        // The "sessionid" parameter maps to a user id. A blank id or an unknown user returns
        // 300001.
        String sessionId = request.getParameter("sessionid");
        String userId = sessionManager.getUserId(sessionId);

        if (StringUtils.isBlank(userId)) {
            return Errors.toJSONString("300001");
        }

        UUser user = uUserService.findById(userId);
        if (user == null) {
            return Errors.toJSONString("300001");
        }

        // 需验证活动时间
        boolean flag = tcTopicService.isTaskTime(15, new Date());
        // The window check uses the current time, so outside it the endpoint returns 700003
        // instead of an empty list.
        if (!flag) {
            log.info("不在活动时间之内");
            return Errors.toJSONString("700003");
        }

        // Topic id 15 is passed along with the user id. The service's list is returned as the body
        // unchanged.
        List<FinancialResponseBean> voList = redisUPartService.ProductRanking2(userId , 15);

        return voList;
    }
}

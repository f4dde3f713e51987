/*
 * Serves one GET endpoint that returns a logged-in user's financial management reward list for
 * topic 11. It resolves the user from the sessionid parameter and confirms the user exists. It
 * then rejects calls outside topic 11's task window before reading the list from
 * RedisUPartService.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisUPartService;
import com.mz.cloud.response.FinancialResponseBean;
import com.mz.cloud.service.TcRankRewardService;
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

/**
 * 理财奖励Act
 */
@RestController
@RequestMapping("/router")
public class FinancialManagementAct {
	private static Logger log = LoggerFactory.getLogger(FinancialManagementAct.class);
	@Autowired
	private SessionManager sessionManager;
	@Autowired
	private TcTopicService tcTopicService;
	@Autowired
	private UUserService uUserService;
	@Autowired
	private RedisUPartService redisUPartService;
    @Autowired
    private TcRankRewardService tcRankRewardService;

	/**
	 * 理财奖励展示
	 * 
	 * @param request
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_financial_management_reward", method = RequestMethod.GET)
	public Object FinancialManagement(HttpServletRequest request) {
		String sessionId = request.getParameter("sessionid");
		// A blank id from the session lookup and an unknown user both return 300001.
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {// 判断用户ID是否为空
			return Errors.toJSONString("300001");
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {// 判断用户是否存在
			return Errors.toJSONString("300001");
		}
		// Outside topic 11's window the call returns 700003 and the Redis list is never read.
		boolean flag = tcTopicService.isTaskTime(11, new Date());
		if (!flag) {
			log.info("不在活动时间之内");
			return Errors.toJSONString("700003");
		} // 时间是否合法
		// The list from the Redis-backed service is returned as is, keyed by this user and topic
		// 11.
		List<FinancialResponseBean> voList = redisUPartService
				.getFinancialManagement(userId, 11);
		return voList;
	}

}

/*
 * Serves the spring benefit topic's invested amounts for the session user. The sessionid request
 * parameter is resolved to a user id, and that user must exist. Topic 12 must also be within its
 * activity time according to TcTopicService. Then the TcRiceGlueBall row keyed by "12" plus the
 * user id supplies the 30 and 90 amounts.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcRiceGlueBall;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.RiceGlueBallResponse;
import com.mz.cloud.service.TcRiceGlueBallService;
import com.mz.cloud.service.TcTopicService;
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
@RequestMapping(value = "/router")
public class BenefitSpringAct {
	private static Logger log = LoggerFactory.getLogger(RiceGlueBallAct.class);
	@Autowired
	private SessionManager sessionManager;
	@Autowired
	private UUserService uUserService;
	@Autowired
	private TcTopicService tcTopicService;
	@Autowired
	private TcRiceGlueBallService tcRiceGlueBallService;
	// 福利春季接口
	@NeedInSession
	@RequestMapping(value = "/topic_benefit_spring", method = RequestMethod.GET)
	public Object getCustomized(HttpServletRequest request) {
		RiceGlueBallResponse riceGlueBallResponse = new RiceGlueBallResponse();
		// 验证session信息
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		// A session that yields no user id and an id with no stored user both give error 300001.
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001");
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300001");
		}
		// The time check runs after the user lookup, so a bad session reports 300001 even outside
		// the activity period; a valid user outside it gets 700003.
		boolean flag = tcTopicService.isTaskTime(12, new Date());
		// 不满足开始条件
		if(!flag){
			log.info("不在活动时间之内");
			return Errors.toJSONString("700003");
		}
		// 判斷用戶當前是否有投資黏黏球
		TcRiceGlueBall tcRiceGlueBall = tcRiceGlueBallService.findById("12" + userId);
		// With no row, the response is returned with its amounts unset, whereas the 518 and
		// 21-prefix endpoints fill in "0".
		if (tcRiceGlueBall != null) {
			riceGlueBallResponse.setAmount30(tcRiceGlueBall.getAmount30() + "");
			riceGlueBallResponse.setAmount90(tcRiceGlueBall.getAmount90() +"");
		}
		return riceGlueBallResponse;
	}
	
	
}

/*
 * Returns the signed-in user's 30, 90 and 180 amounts as strings for the topic stored under key
 * prefix 21. The sessionid must resolve to a user id with a stored user, or 300001 is returned.
 * There is no activity-time check.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcRiceGlueBall;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.response.RiceGlueBallResponse;
import com.mz.cloud.service.TcRiceGlueBallService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

// 中国东方定投
@RestController
@RequestMapping(value = "/router")
public class ChinaEasternAct {
	private static Logger log = LoggerFactory.getLogger(RiceGlueBallAct.class);
	@Autowired
	private SessionManager sessionManager;
	@Autowired
	private UUserService uUserService;
	@Autowired
	private TcRiceGlueBallService tcRiceGlueBallService;
	// 中国东方定投接口
	@NeedInSession
	@RequestMapping(value = "/topic_china_eastern", method = RequestMethod.GET)
	public Object getChinaEastern(HttpServletRequest request) {
		RiceGlueBallResponse riceGlueBallResponse = new RiceGlueBallResponse();
		// 验证session信息
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001");
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300001");
		}
		// 判斷當前用戶是否有投資活動
		TcRiceGlueBall tcRiceGlueBall = tcRiceGlueBallService.findById("21" + userId);
		if (tcRiceGlueBall != null) {
			riceGlueBallResponse.setAmount30(tcRiceGlueBall.getAmount30() + "");
			riceGlueBallResponse.setAmount90(tcRiceGlueBall.getAmount90() +"");
			riceGlueBallResponse.setAmount180(tcRiceGlueBall.getAmount180() +"");
		} else {
			riceGlueBallResponse.setAmount30("0");
			riceGlueBallResponse.setAmount90("0");
			riceGlueBallResponse.setAmount180("0");
		}
		return riceGlueBallResponse;
	}
	
	
}

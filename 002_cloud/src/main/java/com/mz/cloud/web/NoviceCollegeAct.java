/*
 * Runs the college-season checklist for the session user, passing 6 as the first argument to each
 * check. One endpoint reports the checklist flags, and another sends a passbook reward once every
 * primitive boolean flag is true. A third reports the quota of each investment product from Redis
 * together with how much the user may still invest. The reward endpoint calls the status endpoint,
 * so both first resolve the session and the user. Both also answer 700002 when the task row "6"
 * plus the user id has status 2.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.AInvestCollect;
import com.mz.cloud.entity.AInvestQuota;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisColegeService;
import com.mz.cloud.response.ColegeSurplusAmountResponse;
import com.mz.cloud.response.CollegeTaskStatusResponse;
import com.mz.cloud.service.AInvestCollectService;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcTaskService;
import com.mz.cloud.service.UPartService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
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
 * 新手开学季
 */
@RestController
@RequestMapping(value = "/router")
public class NoviceCollegeAct {

	private static Logger log = LoggerFactory.getLogger(NoviceCollegeAct.class);

	@Autowired
	private SessionManager sessionManager;

	@Autowired
	private UUserService uUserService;

	@Autowired
	private MPassbookService mPassbookService;

	@Autowired
	private UPartService uPartService;

	@Autowired
	private TcTaskService tcTaskService;

	@Autowired
	private AInvestCollectService aInvestCollectService;

	@Autowired
	private RedisColegeService redisColegeService;

	/**
	 * Sets register to true whenever a user is found and copies bindCard from the user. The other
	 * four flags are only ever set to true and otherwise keep the response's default. The two
	 * usedPassbook calls differ only in their third argument, 2 for the discount-coupon step and 6
	 * for the interest-coupon step, as the inline comments label them.
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_task_college_get", method = RequestMethod.GET)
	public Object getStatus(HttpServletRequest request) {
		CollegeTaskStatusResponse response = new CollegeTaskStatusResponse();
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001");
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300001");
		}
		TcTask task = tcTaskService.findById(6 + userId);
		if (task != null && task.getStatus() != null && task.getStatus() == 2) {
			return Errors.toJSONString("700002");
		}
		// 1.注册状态
		response.setRegister(true);
		// 2.是否绑卡
		boolean bindCardFlag = user.getBindCard();
		if (bindCardFlag) {
			response.setBindCard(true);
		} else {
			response.setBindCard(false);
		}
		// 3.体验新手标
		boolean noviceFlag = uPartService.invest(6, userId);
		if (noviceFlag) {
			response.setNoviceProduct(true);
		}
		// 4.抵价券
		boolean flagCoupons = mPassbookService.usedPassbook(6, userId, 2);
		if (flagCoupons) {
			response.setCoupons(true);
		}
		// 5.加息券
		boolean flagInterest = mPassbookService.usedPassbook(6, userId, 6);
		if (flagInterest) {
			response.setAddInterest(true);
		}
		// 6.邀请好友
		boolean flagInvitation = uUserService.countInvitation(6, userId);
		if (flagInvitation) {
			response.setInvitation(true);
		}
		return response;
	}

	@NeedInSession
	@RequestMapping(value = "/topic_task_college_reward", method = RequestMethod.POST)
	public Object collegeReward(HttpServletRequest request) {
		String ip = sessionManager.getIp(request);
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001");
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300001");
		}
		TcTask task = tcTaskService.findById(6 + userId);
		if (task != null && task.getStatus() != null && task.getStatus() == 2) {
			return Errors.toJSONString("700002");
		}
		// The session, user and status-2 checks above mirror those in getStatus, so by this point
		// getStatus returns the response object this cast expects.
		CollegeTaskStatusResponse collegeTaskStatusResponse = (CollegeTaskStatusResponse) this.getStatus(request);
		Field[] field = collegeTaskStatusResponse.getClass().getDeclaredFields();
		for (int j = 0; j < field.length; j++) { // 遍历所有属性
			String name = field[j].getName(); // 获取属性的名字
			name = name.substring(0, 1).toUpperCase() + name.substring(1); // 将属性的首字符大写，方便构造get，set方法
			String type = field[j].getGenericType().toString(); // 获取属性的类型
			// Only fields whose declared type prints as primitive "boolean" are checked; a Boolean
			// wrapper prints as "class java.lang.Boolean" and is skipped. Each checked field is
			// read through a get-prefixed getter, so field bindCard is read through getBindCard.
			if (type.equals("boolean")) { // 如果type是类类型，则前面包含"class "，后面跟类名
				Boolean value = false;
				try {
					Method m = collegeTaskStatusResponse.getClass().getMethod("get" + name); // 调用getter方法获取属性值
					value = (Boolean) m.invoke(collegeTaskStatusResponse);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (!value) {
					return Errors.toJSONString("700001");
				}
			}
		}
		// Every checked flag was true, so the college passbook is sent to the user with the client
		// ip.
		mPassbookService.sendCollegePassbook(userId, ip);
		return "000000";
	}

	@RequestMapping(value = "/topic_task_college_novice_quota", method = RequestMethod.POST)
	public Object noviceCollege(HttpServletRequest request) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		ColegeSurplusAmountResponse response = new ColegeSurplusAmountResponse();
		List<AInvestQuota> list = null;
		try {
			list = redisColegeService.getAInvestQuota();
		} catch (UnsupportedEncodingException e) {
			log.info(e.getMessage());
			return Errors.toJSONString("100004");
		}
		// A null or empty quota list returns 700004, and a decoding failure while reading Redis
		// returns 100004.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				BigDecimal surplusMoney = BigDecimal.ZERO;
				try {
					if (StringUtils.isNotBlank(userId)) {
						// Collect rows are keyed by quota id followed by user id. With no row, the
						// surplus is the full maximum; otherwise it is the maximum minus the total
						// invested, so 50000 minus 12000 gives "38000".
						AInvestCollect aInvestCollect = aInvestCollectService.findById(list.get(i).getId() + userId);
						if (aInvestCollect == null) {
							surplusMoney = surplusMoney.add(list.get(i).getMaxInvestAmount());
						} else {
							surplusMoney = surplusMoney
									.add((list.get(i).getMaxInvestAmount().subtract(aInvestCollect.getTotalInvestAmount())));
						}
						// Quota i is written through setters numbered i+1, so the first quota
						// fills setSurplusInvestmentAmount1 and setMaxInvestAmount1. A list longer
						// than the numbered setters makes getMethod throw, and the whole request
						// then returns 100004.
						Method method = response.getClass().getMethod("setSurplusInvestmentAmount" + (i + 1),
								String.class);
						method.invoke(response, surplusMoney.toString());

					}
					Method method1 = response.getClass().getMethod("setMaxInvestAmount" + (i + 1), String.class);
					method1.invoke(response, list.get(i).getMaxInvestAmount().toString());
				} catch (Exception e) {
					log.info(e.getMessage());
					return Errors.toJSONString("100004");
				}

			}
			return response;
		} else {
			return Errors.toJSONString("700004");
		}
	}
}

/*
 * Serves the novice topic's five reward tasks for the session user. One endpoint creates or
 * refreshes each task row and reports its status, and the other pays out the passbook reward of a
 * finished task. Both map the session id to a user id and load the user, answering 300001 when
 * either is missing. Task rows are keyed by a digit from 2 to 6 put in front of the user id. The
 * status endpoint therefore has to create a row before the reward endpoint can find it. Status 0
 * means the condition is not met yet, 1 means met, and -1 means the user was verified outside the
 * task window.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.NoviceTaskGetRequest;
import com.mz.cloud.response.NoviceTaskStatusResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcTaskService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UPartService;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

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
public class NoviceAct {

	private static Logger logger = LoggerFactory.getLogger(NoviceAct.class);

	@Autowired
	private SessionManager sessionManager;

	@Autowired
	private UUserService uUserService;

	@Autowired
	private TcTopicService tcTopicService;

	@Autowired
	private TcTaskService tcTaskService;

	@Autowired
	private MPassbookService mPassbookService;

	@Autowired
	private UPartService uPartService;

	/**
	 * Runs the same steps for each of the five tasks in turn. It looks up the row by its prefixed
	 * id. If the row is absent, it builds one from the current check, saves it and reports it. If
	 * the row is present with status 0, it runs the check again and updates the row only when the
	 * check now passes. Rows already at 1 or -1 are reported as stored and never checked again.
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_task_status_get", method = RequestMethod.POST)
	public Object getStatus(HttpServletRequest request) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001");
		}

		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300001");
		}

		// The ids are built by string concatenation, so for userId "u42" the five rows are "2u42",
		// "3u42", "4u42", "5u42" and "6u42".
		NoviceTaskStatusResponse response = new NoviceTaskStatusResponse();
		// 新手礼包
		TcTask noviceTask = tcTaskService.findById(2 + userId);
		if (noviceTask == null) {
			noviceTask = new TcTask();
			noviceTask.setId(2 + userId);
			noviceTask.setName("新手礼包");
			noviceTask.setTopicId(1);
			noviceTask.setType(1);
			// The gift counts as earned when the registration time passes isTaskTime for topic 1,
			// the same topic id stored on the row; otherwise the row starts at 0 and is checked
			// again on later calls.
			boolean flag = tcTopicService.isTaskTime(1, user.getRegisterTime());
			if (flag) {
				noviceTask.setStatus(1);
				noviceTask.setFinishTime(new Date());
			} else {
				noviceTask.setStatus(0);
			}
			noviceTask.setDescription("新手礼包：2张*抵价券（50元，满5000可用，大于30天的产品，有效期1个月）、1张*抵价券（100元，满10000可用，大于30天的产品，有效期1个月）、1张*加息券（2.5%，大于30天的产品，有效期1个月）、1张*加息券（2.0%，满5000可用，大于30天的产品，有效期1个月）");
			noviceTask.setCreateTime(new Date());
			noviceTask.setUpdateTime(new Date());
			// The row is saved even at status 0, so the reward endpoint finds it and answers
			// 700001 rather than 100001.
			tcTaskService.saveSelective(noviceTask);
		} else if (noviceTask.getStatus() == 0) {
			// Only rows still at 0 are checked again, and the finish and update times are stamped
			// only when the status moves to 1.
			boolean flag = tcTopicService.isTaskTime(1, user.getRegisterTime());
			if (flag) {
				noviceTask.setStatus(1);
				noviceTask.setFinishTime(new Date());
				noviceTask.setUpdateTime(new Date());
				tcTaskService.updateSelective(noviceTask);
			}
		}
		response.setNoviceStatus(noviceTask.getStatus());

		// 实名认证
		TcTask verifyTask = tcTaskService.findById(3 + userId);
		if (verifyTask == null) {
			verifyTask = new TcTask();
			verifyTask.setId(3 + userId);
			verifyTask.setName("实名认证奖励");
			verifyTask.setTopicId(1);
			verifyTask.setType(2);
			// An unverified user gets 0, which later calls check again. A user verified outside
			// the task window gets -1, which the else-if below never revisits, so this row stays
			// at -1 from then on.
			if (user.getVerify()) {
				boolean flag = tcTopicService.isTaskTime(1, user.getVerifyTime());
				if (flag) {
					verifyTask.setStatus(1);
					verifyTask.setFinishTime(new Date());
				} else {
					verifyTask.setStatus(-1);
				}
			} else {
				verifyTask.setStatus(0);
			}
			verifyTask.setDescription("实名认证奖励：1张*加息券（2.0%，有效期1个月）");
			verifyTask.setCreateTime(new Date());
			verifyTask.setUpdateTime(new Date());
			tcTaskService.saveSelective(verifyTask);
		} else if (verifyTask.getStatus() == 0) {
			if (user.getVerify()) {
				boolean flag = tcTopicService.isTaskTime(1, user.getVerifyTime());
				if (flag) {
					verifyTask.setStatus(1);
					verifyTask.setFinishTime(new Date());
					verifyTask.setUpdateTime(new Date());
					tcTaskService.updateSelective(verifyTask);
				}
			}
		}
		response.setVerifyStatus(verifyTask.getStatus());

		// 投资大于5000
		TcTask singleTask = tcTaskService.findById(4 + userId);
		if (singleTask == null) {
			singleTask = new TcTask();
			singleTask.setId(4 + userId);
			singleTask.setName("投资大于5000元奖励");
			singleTask.setTopicId(1);
			singleTask.setType(3);
			// The single-investment threshold is 5000, checked by uPartService under topic 1; as
			// with the gift, a passing check gives 1 and a failing one gives 0.
			boolean flag = uPartService.validateSingleInvest(1, userId, new BigDecimal(5000));
			if (flag) {
				singleTask.setStatus(1);
				singleTask.setFinishTime(new Date());
			} else {
				singleTask.setStatus(0);
			}
			singleTask.setDescription(
					"投资大于5000元奖励：1张*抵价券（50元，满10000可用，大于30天的产品，有效期2个月）、1张*加息券（2.0%，大于30天的产品，有效期1个月）");
			singleTask.setCreateTime(new Date());
			singleTask.setUpdateTime(new Date());
			tcTaskService.saveSelective(singleTask);
		} else if (singleTask.getStatus() == 0) {
			boolean flag = uPartService.validateSingleInvest(1, userId, new BigDecimal(5000));
			if (flag) {
				singleTask.setStatus(1);
				singleTask.setFinishTime(new Date());
				singleTask.setUpdateTime(new Date());
				tcTaskService.updateSelective(singleTask);
			}
		}
		response.setInvestStatus(singleTask.getStatus());

		// 使用抵价券
		TcTask usedTask = tcTaskService.findById(5 + userId);
		if (usedTask == null) {
			usedTask = new TcTask();
			usedTask.setId(5 + userId);
			usedTask.setName("使用一张优惠券奖励");
			usedTask.setTopicId(1);
			usedTask.setType(4);
			// The status depends only on whether usedPassbook reports a used passbook for topic 1
			// and this user.
			boolean flag = mPassbookService.usedPassbook(1, userId);
			if (flag) {
				usedTask.setStatus(1);
				usedTask.setFinishTime(new Date());
			} else {
				usedTask.setStatus(0);
			}
			usedTask.setDescription("使用一张优惠券奖励：1张*抵价券（25元，满5000可用，大于30天的产品，有效期1个月）、1张*加息券（2.0%，大于30天的产品，有效期1个月）");
			usedTask.setCreateTime(new Date());
			usedTask.setUpdateTime(new Date());
			tcTaskService.saveSelective(usedTask);
		} else if (usedTask.getStatus() == 0) {
			boolean flag = mPassbookService.usedPassbook(1, userId);
			if (flag) {
				usedTask.setStatus(1);
				usedTask.setFinishTime(new Date());
				usedTask.setUpdateTime(new Date());
				tcTaskService.updateSelective(usedTask);
			}
		}
		response.setPassbookStatus(usedTask.getStatus());
		// 累计>=10000
		TcTask totalTask = tcTaskService.findById(6 + userId);
		if (totalTask == null) {
			totalTask = new TcTask();
			totalTask.setId(6 + userId);
			totalTask.setName("累计投资>=10000元任务");
			totalTask.setTopicId(1);
			totalTask.setType(5);
			// The cumulative threshold is 10000, checked by validateTotalInvest under topic 1.
			boolean flag = uPartService.validateTotalInvest(1, userId, new BigDecimal(10000));
			if (flag) {
				totalTask.setStatus(1);
				totalTask.setFinishTime(new Date());
			} else {
				totalTask.setStatus(0);
			}
			totalTask.setDescription("累计投资>=10000元奖励：2张*抵价券（50元，满10000可用，大于30天的产品，有效期2个月）、1张*抵价券（100元，满10000可用，大于30天的产品，有效期3个月）、1张*加息券（2.0%，满5000可用，大于30天的产品，有效期1个月）");
			totalTask.setCreateTime(new Date());
			totalTask.setUpdateTime(new Date());
			tcTaskService.saveSelective(totalTask);
		} else if (totalTask.getStatus() == 0) {
			boolean flag = uPartService.validateTotalInvest(1, userId, new BigDecimal(10000));
			if (flag) {
				totalTask.setStatus(1);
				totalTask.setFinishTime(new Date());
				totalTask.setUpdateTime(new Date());
				tcTaskService.updateSelective(totalTask);
			}
		}
		response.setTotalInvestStatus(totalTask.getStatus());
		// The response object is returned as it is, while the error branches return JSON strings
		// built by Errors.
		return response;
	}

	/**
	 * Maps the requested type to a task id: 1 + type is added as numbers before the user id is
	 * concatenated. For example, type 3 with user "u42" gives "4u42", the single-investment row. A
	 * missing row returns 100001, status 0 or -1 returns 700001 and status 2 returns 700002, so
	 * only a row at status 1 reaches the payout.
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_task_reward_get", method = RequestMethod.POST)
	public Object getCaptchaBase64(HttpServletRequest request, @ParamValid NoviceTaskGetRequest noviceTaskGetRequest) {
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
		TcTask task = tcTaskService.findById(1 + noviceTaskGetRequest.getType() + userId);
		if (task == null) {
			return Errors.toJSONString("100001");
		}
		if (task.getStatus() == 0 || task.getStatus() == -1) {
			return Errors.toJSONString("700001");
		}
		if (task.getStatus() == 2) {
			return Errors.toJSONString("700002");
		}
		String taskId = task.getId();
		// 新手礼包
		if (noviceTaskGetRequest.getType() == 1) {
			mPassbookService.sendNovicePassbook(userId, ip, taskId);
		} // 实名认证
		else if (noviceTaskGetRequest.getType() == 2) {
			mPassbookService.sendVerifyPassbook(userId, ip, taskId);
		} // 投资大于5000元奖励
		else if (noviceTaskGetRequest.getType() == 3) {
			mPassbookService.sendSinglePassbook(userId, ip, taskId);
		} // 使用一张抵价券奖励
		else if (noviceTaskGetRequest.getType() == 4) {
			mPassbookService.sendUsedPassbook(userId, ip, taskId);
		} // 累计>=10000
		else if (noviceTaskGetRequest.getType() == 5) {
			mPassbookService.sendTotalPassbook(userId, ip, taskId);
		}
		return Errors.toJSONString("000000");
	}

}

/*
 * Serves the referral-commission pages as GET endpoints under /router. Each handler finds the
 * caller from a session id, or from a token in the WeChat variant. It then checks that topic 3 or
 * 34 exists and reads the per-user commission account, whose key is the topic id written in front
 * of the user id. Several handlers write as they read: they flag the account as read, create empty
 * account or income rows, or assign a missing invitation code. Commission lists come from
 * TcCommissionService, while the friend list and the passbook list come from
 * RedisCommissionService.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.common.util.DateFormatUtils;
import com.mz.cloud.common.util.ShareCodeUtil;
import com.mz.cloud.common.util.StrFormatUtils;
import com.mz.cloud.entity.TcCommission;
import com.mz.cloud.entity.TcCommissionAccount;
import com.mz.cloud.entity.TcCommissionIncome;
import com.mz.cloud.entity.TcInvitationPassbook;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisCommissionService;
import com.mz.cloud.request.CommissionTaskUserRequest;
import com.mz.cloud.request.CommissionUserDetialRequest;
import com.mz.cloud.response.CommissionBusinessFriendBean;
import com.mz.cloud.response.CommissionTaskStatusResponse;
import com.mz.cloud.response.CommissionTaskUserResponse;
import com.mz.cloud.response.CommissionUserDetialResponse;
import com.mz.cloud.response.CommissionUserRewardResponse;
import com.mz.cloud.response.InvitationPassbookBean;
import com.mz.cloud.response.InvitationPassbookResponse;
import com.mz.cloud.response.TcCommissionBean;
import com.mz.cloud.service.TcCommissionAccountService;
import com.mz.cloud.service.TcCommissionIncomeService;
import com.mz.cloud.service.TcCommissionService;
import com.mz.cloud.service.TcInvitationPassbookService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UUniqueIdMng;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.token.Token;
import com.mz.cloud.token.TokenManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * 佣金模块接口
 */
@RestController
@RequestMapping(value = "/router")
public class CommissionAct {
	/**
	 * Used only to log failures while counting passbooks in getInvite.
	 */
	private static Logger logger = LoggerFactory.getLogger(CommissionAct.class);
	@Autowired
	private SessionManager sessionManager;
	@Autowired
	private UUserService uUserService;
	@Autowired
	private TcTopicService tcTopicService;
	@Autowired
	private TcCommissionService tcCommissionService;
	@Autowired
	private TcCommissionAccountService tcCommissionAccountService;
	@Autowired
	private TcCommissionIncomeService tcCommissionIncomeService;
	@Autowired
	private TokenManager tokenManager;
	@Autowired
	private RedisCommissionService redisCommissionService;
	@Autowired
	private UUniqueIdMng uUniqueIdMng;
	@Autowired
	private TcInvitationPassbookService tcInvitationPassbookService;
	/**
	 * 返回我的推荐概况
	 * 
	 * @param request
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_invite_get", method = { RequestMethod.GET })
	public Object getInvite(HttpServletRequest request) {
		// The session id arrives as a query parameter, and a blank user id for it returns error
		// 300001 before any topic lookup.
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		TcTopic tcTopic = tcTopicService.findById(3);
		if (tcTopic == null) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		// Topic 3 must also be within its task time at this moment, otherwise the same 700003 code
		// as for a missing topic is returned.
		boolean flag = tcTopicService.isTaskTime(3, new Date());
		if (!flag) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		CommissionTaskStatusResponse response = new CommissionTaskStatusResponse();
		// The key is string concatenation, not addition: user id "u42" gives the account id
		// "3u42".
		TcCommissionAccount tcCommissionAccount = tcCommissionAccountService.findById(3 + userId);
		if (tcCommissionAccount != null) {
			// 待收取金额（balance+frozen）
			String pendingAmount = Calculator.decimalToString(tcCommissionAccount.getFrozen().add(tcCommissionAccount.getBalance()),
					2);
			response.setPendingAmount(pendingAmount);
			// 累计金额（totalAmount）
			String totalAmount = Calculator.decimalToString(tcCommissionAccount.getTotalAmount(), 2);
			response.setTotalAmount(totalAmount);
			// 好友数量（registerCount）
			response.setFriendCount(tcCommissionAccount.getRegisterCount());
			// 标记为已读
			tcCommissionAccount.setIsRead(true);
			// Each successful view saves isRead=true, so this GET changes stored state.
			tcCommissionAccountService.updateSelective(tcCommissionAccount);
		} else {
			// Without an account the response shows zero amounts and no friends rather than an
			// error.
			response.setPendingAmount("0.00");
			response.setTotalAmount("0.00");
			response.setFriendCount(0);
		}
		// Stays 0 if counting throws, because the exception below is only logged and not returned.
		int passbookcount = 0;
		// 查询邀请活动中用户的卡券数量
		try {
			TcInvitationPassbook tcInvitation = new TcInvitationPassbook();
			// Passbooks are counted under topic 34, not under topic 3 used for the account above.
			tcInvitation.setTopicId(34);
			tcInvitation.setUserId(userId);
			passbookcount = tcInvitationPassbookService.count(tcInvitation);
		} catch (Exception e) {
			logger.info("卡券数量计算出错："+e.getMessage()); 
		}
		response.setPassbookCount(passbookcount);
		return response;
	}

	/**
	 * 返回（微信用户）我的推荐概况及邀请码（可分享）
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/topic_wechat_invite_get", method = { RequestMethod.GET })
	public Object getWeChatInvite(HttpServletRequest request) {
		// This handler carries no @NeedInSession and finds the caller from the TOKEN_KEY_ID
		// parameter instead of a session id.
		String tokenId = request.getParameter("TOKEN_KEY_ID");
		Token token = this.tokenManager.getToken(tokenId);
		if (token == null) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		// The user id is the string form of the token's TOKEN_KEY_USER_ID attribute.
		String userId = token.getAttribute("TOKEN_KEY_USER_ID").toString();
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		UUser uUser = uUserService.findById(userId);
		if (uUser == null) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		// Only the existence of topic 3 is checked here; there is no task-time check as in
		// getInvite.
		TcTopic tcTopic = tcTopicService.findById(3);
		if (tcTopic == null) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		CommissionTaskStatusResponse response = new CommissionTaskStatusResponse();
		// 邀请码为空时，生成邀请码
		if (StringUtils.isBlank(uUser.getInvitationCode())) {
			// A new id from uUniqueIdMng is turned into the code by ShareCodeUtil, and a blank
			// result returns 100001 before anything is saved.
			Long id = uUniqueIdMng.save();
			String invitationCode =ShareCodeUtil.createCode(id);
			if (StringUtils.isBlank(invitationCode)) {
				return Errors.toJSONString("100001", new Object[0]);
			}
			// A fresh UUser holding only the user id and the new code is passed to the update,
			// rather than the loaded user.
			UUser update = new UUser();
			update.setUserId(userId);
			update.setInvitationCode(invitationCode);
			uUserService.updateSelective(update);
			response.setInvitationCode(invitationCode);
		} else {
			response.setInvitationCode(uUser.getInvitationCode());
		}
		// From here on the logic matches getInvite, including marking the account as read.
		TcCommissionAccount tcCommissionAccount = tcCommissionAccountService.findById(3 + userId);
		if (tcCommissionAccount != null) {
			// 待收取金额（balance+frozen）
			String pendingAmount = Calculator.decimalToString(tcCommissionAccount.getFrozen().add(tcCommissionAccount.getBalance()),
					2);
			response.setPendingAmount(pendingAmount);
			// 累计金额（totalAmount）
			String totalAmount = Calculator.decimalToString(tcCommissionAccount.getTotalAmount(), 2);
			response.setTotalAmount(totalAmount);
			// 好友数量（registerCount）
			response.setFriendCount(tcCommissionAccount.getRegisterCount());
			// 标记为已读
			tcCommissionAccount.setIsRead(true);
			tcCommissionAccountService.updateSelective(tcCommissionAccount);
		} else {
			response.setPendingAmount("0.00");
			response.setTotalAmount("0.00");
			response.setFriendCount(0);
		}
		return response;
	}

	/**
	 * 返回投资好友列表
	 * 
	 * @param request
	 * @param commissionTaskUserRequest
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_invite_user_get", method = { RequestMethod.GET })
	public Object getInviteUser(HttpServletRequest request,
			@ParamValid CommissionTaskUserRequest commissionTaskUserRequest) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		TcTopic tcTopic = tcTopicService.findById(3);
		if (tcTopic == null) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		TcCommissionAccount tcCommissionAccount = tcCommissionAccountService.findById(3 + userId);
		if (tcCommissionAccount == null) {
			// A missing account is created with zero balances and counters and saved, so later
			// calls find it and this response reports zero friends.
			tcCommissionAccount = new TcCommissionAccount();
			tcCommissionAccount.setId(3 + userId);
			tcCommissionAccount.setTopicId(3);
			tcCommissionAccount.setUserId(userId);
			tcCommissionAccount.setBalance(BigDecimal.ZERO);
			tcCommissionAccount.setFrozen(BigDecimal.ZERO);
			tcCommissionAccount.setIssuedAmount(BigDecimal.ZERO);
			tcCommissionAccount.setReceiveStatus(0);
			tcCommissionAccount.setInvestCount(0);
			tcCommissionAccount.setBusinessCount(0);
			tcCommissionAccount.setRegisterCount(0);
			tcCommissionAccount.setCreateTime(new Date());
			tcCommissionAccount.setUpdateTime(new Date());
			tcCommissionAccountService.saveSelective(tcCommissionAccount);
		}
		CommissionTaskUserResponse response = new CommissionTaskUserResponse();
		// 投资好友
		response.setBusinessFriendCount(tcCommissionAccount.getBusinessCount());
		// 推荐好友
		response.setFriendCount(tcCommissionAccount.getRegisterCount());
		// Without a real name, the masked mobile number is shown in its place.
		if (StringUtils.isBlank(user.getRealname())) {
			response.setRealname(StrFormatUtils.subtringFirstLast(user.getMobile(), "*", 3, 4));
		} else {
			response.setRealname(user.getRealname());
		}
		// A blank image becomes an empty string.
		response.setUserImg(StringUtils.isNotBlank(user.getUserImg()) ? user.getUserImg() : "");
		// 返回 redis-投资好友
		List<CommissionBusinessFriendBean> beanList = redisCommissionService.getList(userId,
				commissionTaskUserRequest.getFirstResult(), commissionTaskUserRequest.getPageSize());
		// The friend list is paged from Redis with the request's firstResult and pageSize,
		// separately from the account counters set above.
		response.setBusinessFriendList(beanList);
		return response;
	}

	/**
	 * 返回推荐好友详情
	 * 
	 * @param request
	 * @param commissionUserDetialRequest
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_invite_user_detail", method = { RequestMethod.GET })
	public Object getInviteUserDetail(HttpServletRequest request,
			@ParamValid CommissionUserDetialRequest commissionUserDetialRequest) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		TcTopic tcTopic = tcTopicService.findById(3);
		if (tcTopic == null) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		// The investor must exist and name the caller as referee, otherwise 300007 is returned, so
		// a caller can only view friends they referred.
		UUser user = uUserService.findById(commissionUserDetialRequest.getInvestorId());
		if (user == null || !userId.equals(user.getReferee())) {
			return Errors.toJSONString("300007", new Object[0]);
		}
		CommissionUserDetialResponse response = new CommissionUserDetialResponse();
		// 手机号
		response.setMobile(StrFormatUtils.subtringFirstLast(user.getMobile(), "*", 3, 4));
		// 真实姓名
		response.setRealname(user.getRealname());
		// 用户头像
		response.setUserImg(user.getUserImg());
		// 注册时间
		response.setCreateTime(DateFormatUtils.formartDate(user.getRegisterTime(), "yyyy-MM-dd HH:mm:ss"));
		// 累计赚取的奖励
		TcCommissionIncome tcCommissionIncome = tcCommissionIncomeService
				.findById(3 + commissionUserDetialRequest.getInvestorId());
		// When the investor has no income row yet, one is created with zero amounts and the caller
		// as referee, keyed like the account by "3" plus the investor id.
		if (tcCommissionIncome == null) {
			tcCommissionIncome = new TcCommissionIncome();
			tcCommissionIncome.setId(3 + commissionUserDetialRequest.getInvestorId());
			tcCommissionIncome.setUserId(commissionUserDetialRequest.getInvestorId());
			tcCommissionIncome.setInvest(0);
			tcCommissionIncome.setRefereeId(userId);
			tcCommissionIncome.setMobile(user.getMobile());
			tcCommissionIncome.setRealname(user.getRealname());
			tcCommissionIncome.setUserImg(user.getUserImg());
			tcCommissionIncome.setTopicId(3);
			tcCommissionIncome.setBalance(BigDecimal.ZERO);
			tcCommissionIncome.setFrozen(BigDecimal.ZERO);
			tcCommissionIncome.setIssuedAmount(BigDecimal.ZERO);
			tcCommissionIncome.setCreateTime(new Date());
			tcCommissionIncome.setUpdateTime(new Date());
			tcCommissionIncome.setReceiveStatus(0);
			tcCommissionIncomeService.saveSelective(tcCommissionIncome);
		}
		// Sent through BigDecimal.toString, without the two-decimal formatting used for the other
		// amounts.
		response.setTotalAmount(tcCommissionIncome.getTotalAmount().toString());
		TcCommission tcCommission = new TcCommission();
		List<TcCommissionBean> beanList = new ArrayList<TcCommissionBean>();
		// Commissions are filtered by investor only and paged with the request's values.
		tcCommission.setInvestorId(commissionUserDetialRequest.getInvestorId());
		List<TcCommission> tcCommissionList = tcCommissionService.getList(tcCommission,
				commissionUserDetialRequest.getFirstResult(), commissionUserDetialRequest.getPageSize());
		if (tcCommissionList != null && tcCommissionList.size() > 0) {
			for (TcCommission comm : tcCommissionList) {
				TcCommissionBean bean = new TcCommissionBean();
				bean.setName("投资提成");
				// The amount is formatted to two decimals and then parsed back to a double, so
				// "12.50" becomes 12.5.
				bean.setAmount(Double.valueOf(Calculator.decimalToString(comm.getAmount(), 2)));
				bean.setTime(DateFormatUtils.formartDate(comm.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
				bean.setCommissionStatus(comm.getStatus());
				beanList.add(bean);
			}
		}
		response.setList(beanList);
		return response;
	}

	/**
	 * 返回推荐好友收益
	 * 
	 * @param request
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_invite_user_reward", method = { RequestMethod.GET })
	public Object getInviteUserReward(HttpServletRequest request,
			@ParamValid CommissionUserDetialRequest commissionUserDetialRequest) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		TcTopic tcTopic = tcTopicService.findById(3);
		if (tcTopic == null) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		// The caller's own user record must exist, otherwise 300007 is returned.
		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300007", new Object[0]);
		}
		CommissionUserRewardResponse response = new CommissionUserRewardResponse();
		TcCommissionAccount tcCommissionAccount = tcCommissionAccountService.findById(3 + userId);
		if (tcCommissionAccount == null) {
			// A missing account yields "0.0", with one decimal, unlike the "0.00" that getInvite
			// returns.
			response.setTotalBalance("0.0");
			response.setTotalAmount("0.0");
		} else {
			// 总获取金额 有效的金额
			response.setTotalBalance(Calculator
					.decimalToString(tcCommissionAccount.getBalance().add(tcCommissionAccount.getFrozen()), 2));
			// 推荐总金额
			response.setTotalAmount(Calculator.decimalToString(tcCommissionAccount.getTotalAmount(), 2));
		}
		TcCommission tcCommission = new TcCommission();
		List<TcCommissionBean> balanceList = new ArrayList<TcCommissionBean>();
		// Lists commissions owed to the caller as referrer, limited to statuses 0 and 1 and
		// ordered newest first.
		tcCommission.setUserId(userId);
		// 只查状态为0、1的提成
		tcCommission.setStatusList(new Integer[] { 0, 1 });
		tcCommission.setOrderByClause(" create_time desc");
		List<TcCommission> tcCommissionList = tcCommissionService.getUserList(tcCommission,
				commissionUserDetialRequest.getFirstResult(), commissionUserDetialRequest.getPageSize());
		if (tcCommissionList != null && tcCommissionList.size() > 0) {
			for (TcCommission comm : tcCommissionList) {
				TcCommissionBean bean = new TcCommissionBean();
				bean.setName("投资提成");
				// The joined user may be absent, and the real name is then left unset.
				if (comm.getuUser() != null) {
					if (StringUtils.isNotBlank(comm.getuUser().getRealname())) {
						bean.setRealname(comm.getuUser().getRealname());
					}
				}
				// The mobile number comes from the commission row itself and is masked before it
				// is returned.
				bean.setMobile(StrFormatUtils.subtringFirstLast(comm.getMobile(), "*", 3, 4));
				bean.setAmount(Double.valueOf(Calculator.decimalToString(comm.getAmount(), 2)));
				bean.setTime(DateFormatUtils.formartDate(comm.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
				bean.setCommissionStatus(comm.getStatus());
				balanceList.add(bean);
			}
		}
		response.setBalanceList(balanceList);
		return response;
	}

	/**
	 * 返回推荐好友收益
	 * 
	 * @param request
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_invite_record_reward", method = { RequestMethod.GET })
	public Object getInviteUserTotalReward(HttpServletRequest request,
			@ParamValid CommissionUserDetialRequest commissionUserDetialRequest) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		// Page size is forced to 20 before any check, overriding the client's value, while
		// firstResult is still taken from the request.
		commissionUserDetialRequest.setPageSize(20);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		TcTopic tcTopic = tcTopicService.findById(3);
		if (tcTopic == null) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		UUser user = uUserService.findById(userId);
		if (user == null) {
			return Errors.toJSONString("300007", new Object[0]);
		}
		CommissionUserRewardResponse response = new CommissionUserRewardResponse();
		// Unlike getInviteUserReward, the balance reported here excludes the frozen amount.
		TcCommissionAccount tcCommissionAccount = tcCommissionAccountService.findById(3 + userId);
		if (tcCommissionAccount == null) {
			response.setTotalBalance("0.0");
			response.setTotalAmount("0.0");
		} else {
			// 可用余额
			response.setTotalBalance(Calculator.decimalToString(tcCommissionAccount.getBalance(), 2));
			// 推荐总金额
			response.setTotalAmount(Calculator.decimalToString(tcCommissionAccount.getTotalAmount(), 2));
		}
		List<TcCommissionBean> totalList = new ArrayList<TcCommissionBean>();
		TcCommission tcCommission = new TcCommission();
		// No status filter is set, so every commission record of the caller is listed, newest
		// first.
		tcCommission.setUserId(userId);
		// 全部提成记录，按创建时间倒序
		tcCommission.setOrderByClause(" create_time desc");
		List<TcCommission> tcCommissionTotalList = tcCommissionService.getUserList(tcCommission,
				commissionUserDetialRequest.getFirstResult(), commissionUserDetialRequest.getPageSize());
		if (tcCommissionTotalList != null && tcCommissionTotalList.size() > 0) {
			for (TcCommission comm : tcCommissionTotalList) {
				TcCommissionBean bean = new TcCommissionBean();
				bean.setName("投资提成");
				if (comm.getuUser() != null && StringUtils.isNotBlank(comm.getuUser().getRealname())) {
					bean.setRealname(comm.getuUser().getRealname());
				}
				bean.setMobile(StrFormatUtils.subtringFirstLast(comm.getMobile(), "*", 3, 4));
				bean.setAmount(Double.valueOf(Calculator.decimalToString(comm.getAmount(), 2)));
				bean.setTime(DateFormatUtils.formartDate(comm.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
				bean.setCommissionStatus(comm.getStatus());
				totalList.add(bean);
			}
		}
		response.setTotalList(totalList);
		return response;
	}

	/**
	 * 邀请有礼卡券列表
	 * 
	 * @param request
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_invite_reward", method = { RequestMethod.GET })
	public Object getInviteReward(HttpServletRequest request) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		// Works on topic 34, which must exist and be within its task time.
		TcTopic tcTopic = tcTopicService.findById(34);
		if (tcTopic == null) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		//判断时间
		boolean flag = tcTopicService.isTaskTime(34, new Date());
		if (!flag) {
			return Errors.toJSONString("700003", new Object[0]);
		}
		InvitationPassbookResponse response = new InvitationPassbookResponse();
		// The passbook list is read entirely from Redis by user id, with no paging.
		List<InvitationPassbookBean> beanList = redisCommissionService.getPassbookList(userId);
		response.setList(beanList);
		return response;
	}
}

/*
 * Records a product reservation for the session user under topic 18 after a chain of checks: a
 * valid session, an existing user, the activity time, at most three reservations a day, an amount
 * check against 1000, and a 500000 cap for preType 1. Each failed check returns its error at once.
 * Only when all checks pass is a TcCustomerPre row with status 0 saved and the success code 000000
 * returned.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.entity.TcCustomerPre;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.request.CustomerPreRequest;
import com.mz.cloud.response.SuccessResponse;
import com.mz.cloud.service.TcCustomerPreService;
import com.mz.cloud.service.TcTopicService;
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
@RequestMapping(value = "/router")
public class CustomerPreAct {
	private static Logger log = LoggerFactory.getLogger(CustomerPreAct.class);
	
	@Autowired
	private SessionManager sessionManager;
	
	@Autowired
	private TcTopicService tcTopicService;
	
	@Autowired 
	private TcCustomerPreService tcCustomerPreService;
	
	@Autowired
	private UUserService uUserService;
	/**
	 * 预约产品
	 * 
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = { "topic_customer_pre" }, method = { RequestMethod.POST })
	public Object customerPre(HttpServletRequest request,@ParamValid CustomerPreRequest customerPreRequest) {
		String sessionId = request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		if (StringUtils.isBlank(userId)) {
			return Errors.toJSONString("300001", new Object[0]);
		}
		UUser uUser = uUserService.findById(userId);
		if (uUser == null) {
			return Errors.toJSONString("300007", new Object[0]);
		}
		boolean flag = tcTopicService.isTaskTime(18, new Date());
		if (!flag) {
			log.info("不在活动时间之内");
			return Errors.toJSONString("700003", new Object[0]);
		}
		// With three reservations already counted for today, the fourth is refused, since 3 >= 3.
		int count = tcCustomerPreService.countByDay(userId);
		if(count>=3){
			log.info("一天最多预约三次");
			return Errors.toJSONErrorMsg("100022","一天最多预约三次", new Object[0]);
		}
		// A true result from Calculator.remainder against 1000 rejects the request, with 1000
		// passed as the message argument.
		boolean isValid = Calculator.remainder(customerPreRequest.getAmount(), new BigDecimal(1000));
		if(isValid){
			return Errors.toJSONString("500011", new Object[]{ new BigDecimal(1000)});	
		}
		if(customerPreRequest.getPreType().intValue()==1){
			// Because the test is compareTo > 0, exactly 500000 is accepted and 500001 is refused.
			if(customerPreRequest.getAmount().compareTo(new BigDecimal(500000))>0){
				log.info("新手标投资金额最多不能超过50W");
				return Errors.toJSONErrorMsg("100022","新手标投资金额最多不能超过50W", new Object[0]);
			}
		}

		// The real name and mobile number are copied from the stored user record, not from the
		// request.
		TcCustomerPre tcCustomerPre = new TcCustomerPre();
		tcCustomerPre.setTopicId(18);
		tcCustomerPre.setUserId(userId);
		tcCustomerPre.setRealname(uUser.getRealname());
		tcCustomerPre.setMobile(uUser.getMobile());
		tcCustomerPre.setAmount(customerPreRequest.getAmount());
		tcCustomerPre.setPreType(customerPreRequest.getPreType());
		tcCustomerPre.setStatus(0);
		tcCustomerPre.setUpdateTime(new Date());
		tcCustomerPre.setCreateTime(new Date());
		tcCustomerPreService.saveSelective(tcCustomerPre);
		SuccessResponse response = new SuccessResponse();
		response.setSuccess("000000");
		return response;
	}
}

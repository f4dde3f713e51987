/*
 * Exposes four endpoints under /router for a World Cup guessing feature: reading a user's counts,
 * listing matches, listing the user's own guesses, and placing a guess. Each handler turns the
 * sessionid request parameter into a user id through SessionManager. The two list endpoints read
 * from RedisWorldCupService, while the counts and guessing endpoints read TcWorldcupAccount rows.
 * Placing a guess runs a fixed chain of checks (topic 30's task window, match status and start
 * time, team membership, remaining count) and then hands the write to
 * TcWorldcupAccountService.guessing, whose returned account supplies the remaining count.
 */
package com.mz.cloud.web;

import com.mz.cloud.annotation.NeedInSession;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.TcWorldcupAccount;
import com.mz.cloud.entity.TcWorldcupField;
import com.mz.cloud.redis.RedisWorldCupService;
import com.mz.cloud.request.WorldCupGuessingRequest;
import com.mz.cloud.response.WorldCupCountsResponse;
import com.mz.cloud.response.WorldCupFieldListResponse;
import com.mz.cloud.response.WorldCupFieldResponse;
import com.mz.cloud.response.WorldCupGuessingResponse;
import com.mz.cloud.response.WorldCupMyGuessingListResponse;
import com.mz.cloud.response.WorldCupMyGuessingResponse;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.TcWorldcupAccountService;
import com.mz.cloud.service.TcWorldcupFieldService;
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
 * 世界杯投注
 */

@RestController
@RequestMapping("/router")
public class WorldCupAct {
	private static Logger log= LoggerFactory.getLogger(WorldCupAct.class);

	@Autowired
	private SessionManager sessionManager;
	@Autowired
	private TcTopicService tcTopicService;
	@Autowired
	private TcWorldcupAccountService tcWorldcupAccountService;
	@Autowired
	private TcWorldcupFieldService tcWorldcupFieldService;
	/**
	 * Supplies both list endpoints; the database services are used only for counts and for placing
	 * guesses.
	 */
	@Autowired
	private RedisWorldCupService redisWorldCupService;
	/**
	 * 获取次数
	 * @param request
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_worldcup_counts", method = RequestMethod.GET)
    public Object worldcupCounts(HttpServletRequest request) {
		
		String sessionId=request.getParameter("sessionid");
		String userId=sessionManager.getUserId(sessionId);
		// A blank user id means the session did not resolve, so the handler returns 300001 before
		// reading any account.
		if(StringUtils.isBlank(userId)){
			return Errors.toJSONString("300001");
		}
		WorldCupCountsResponse response=new WorldCupCountsResponse();
		TcWorldcupAccount tcWorldcupAccount = tcWorldcupAccountService.findById(userId);
		// A user with no account row gets a normal response with all four counts set to zero
		// rather than an error.
		if(tcWorldcupAccount !=null){
			response.setTotalCount(tcWorldcupAccount.getTotalCount().intValue());
			response.setGuessingCount(tcWorldcupAccount.getGuessingCount().intValue());
			response.setInviteCount(tcWorldcupAccount.getInviteCount().intValue());
			response.setInvestCount(tcWorldcupAccount.getInvestCount().intValue());
		}else{
			response.setTotalCount(0);
			response.setGuessingCount(0);
			response.setInviteCount(0);
			response.setInvestCount(0);
		}
		return response;
    }
	/**
	 * 世界杯列表
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/topic_worldcup_field_list", method = RequestMethod.GET)
    public Object worldcupFieldList(HttpServletRequest request) {
		String sessionId = request.getParameter("sessionid");
		// This endpoint has no @NeedInSession and no blank check, so the list is returned even
		// when the session does not resolve; userId is passed through unchanged, possibly null.
		String userId = sessionManager.getUserId(sessionId);
		WorldCupFieldListResponse response=new WorldCupFieldListResponse();
		
		List<WorldCupFieldResponse> list = redisWorldCupService.getWorldCupFieldList(userId);
		
        // currentDate is the server's local date formatted as yyyy-MM-dd and is sent alongside the
        // list.
        response.setCurrentDate(DateUtils.format(new Date(),"yyyy-MM-dd"));
        response.setList(list);
        return response;
    }

	/**
	 * 查询投注列表
	 * @param request
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_worldcup_myguessing_list", method = RequestMethod.GET)
    public Object worldcupGuessingList(HttpServletRequest request) {
		
		String sessionId=request.getParameter("sessionid");
		String userId=sessionManager.getUserId(sessionId);
		if(StringUtils.isBlank(userId)){
			return Errors.toJSONString("300001");
		}
		WorldCupMyGuessingListResponse response=new WorldCupMyGuessingListResponse();
		
		// The caller's own guesses come from Redis keyed by user id; the database is not consulted
		// here.
		List<WorldCupMyGuessingResponse> list = redisWorldCupService.getWorldCupMyGuessingList(userId);
		response.setList(list);
		return response;
    }

	/**
	 * 投注
	 * @param request
	 * @param worldCupGuessingRequest
	 * @return
	 */
	@NeedInSession
	@RequestMapping(value = "/topic_worldcup_guessing", method = RequestMethod.POST)
    public Object worldcupGuessing(HttpServletRequest request,@ParamValid WorldCupGuessingRequest worldCupGuessingRequest) {
		
		String sessionId=request.getParameter("sessionid");
		String userId=sessionManager.getUserId(sessionId);
		if(StringUtils.isBlank(userId)){
			return Errors.toJSONString("300001");
		}
		Date nowTime=new Date();
		TcTopic tcTopic = tcTopicService.findById(30);
		// Guessing is open only inside topic 30's task window. A missing topic, a time before
		// getStartTaskTime or a time after getEndTaskTime returns 700003; a time exactly equal to
		// either bound passes, so both bounds are inclusive.
		if(tcTopic==null || nowTime.getTime() < tcTopic.getStartTaskTime().getTime() || nowTime.getTime() > tcTopic.getEndTaskTime().getTime()){
			return Errors.toJSONString("700003");
		}
		//查询比赛状态
		TcWorldcupField tcWorldcupField = tcWorldcupFieldService.findById(worldCupGuessingRequest.getFieldId());
		// Only a match with status 1 accepts guesses; any other status returns 700008.
		if(tcWorldcupField.getStatus()!=1){
			return Errors.toJSONString("700008");
		}
		//查询比赛开始时间
		if(tcWorldcupField.getStartTime().getTime()<nowTime.getTime()){
			return Errors.toJSONString("700008");
		}
		//查询战队是否为该赛程包含
		if(!tcWorldcupField.getTeam1().equals(worldCupGuessingRequest.getTeamId())&&!tcWorldcupField.getTeam2().equals(worldCupGuessingRequest.getTeamId())){
			return Errors.toJSONString("700009");
		}
		//校验次数
		TcWorldcupAccount tcWorldcupAccount = tcWorldcupAccountService.findById(userId);
		//isNotNull
		if(tcWorldcupAccount ==null){
			// This check and the three after it share error 700010: no account row, a null total,
			// a total of zero or less, or a total below the requested counts.
			return Errors.toJSONString("700010");
		}
		//total_count is not null
		if(tcWorldcupAccount.getTotalCount()==null){
			return Errors.toJSONString("700010");
		}
		//total_count >0
		if(tcWorldcupAccount.getTotalCount().signum()<=0){
			return Errors.toJSONString("700010");
		}
		//剩余次数足够
		if(tcWorldcupAccount.getTotalCount().intValue()<worldCupGuessingRequest.getCounts()){
			// Example: a total of 3 with counts 5 returns here because 3 < 5, while counts 3
			// passes and reaches guessing.
			return Errors.toJSONString("700010");
		}
		//执行投注事物   用户总投注次数，单场投注次数，总被投注次数
		TcWorldcupAccount account = tcWorldcupAccountService.guessing(userId,worldCupGuessingRequest.getFieldId(),worldCupGuessingRequest.getTeamId(),worldCupGuessingRequest.getCounts());
		// guessing receives the user, match, team and counts in one call; a null account from it
		// returns 700011.
		if(account==null){
			return Errors.toJSONString("700011");
		}
		
		WorldCupGuessingResponse response=new WorldCupGuessingResponse();
		response.setGuessingCounts(worldCupGuessingRequest.getCounts());
		// overplusCounts comes from the account returned by guessing rather than the one read
		// earlier, so it shows whatever total the service returns after the call.
		response.setOverplusCounts(account.getTotalCount().intValue());
        return response;
    }

}

/*
 * Spring REST controller for a rate-increase campaign that is hard-wired to topic 20. A user
 * starts a round for themselves. Friends add rate to that round through the owner's invitation
 * code. The owner turns the round into a passbook coupon, and a summary endpoint returns the
 * owner's rate data. Every endpoint first resolves a user, then checks that topic 20 exists and is
 * inside its task time. A task with id "20" + joinCount + userId marks a round as finished. After
 * each write, redisIncreaseService.delIncreaseRecord drops the user's cached records.
 */
package com.mz.cloud.web;

import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.util.ShareCodeUtil;
import com.mz.cloud.dao.TcTaskPassbookDao;
import com.mz.cloud.entity.MPassbook;
import com.mz.cloud.entity.TcIncreaseRate2;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser2;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.TcTopic;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.redis.RedisIncrease2Service;
import com.mz.cloud.redis.RedisIncreaseService;
import com.mz.cloud.request.IncreaseInterestRequest;
import com.mz.cloud.request.IncreasePassBook2Request;
import com.mz.cloud.response.IncreaseInterestRateResponse;
import com.mz.cloud.response.IncreaseInterestSelfResponse;
import com.mz.cloud.response.IncreaseInterestWXResponse;
import com.mz.cloud.response.IncreasePassBookResponse;
import com.mz.cloud.service.MPassbookService;
import com.mz.cloud.service.TcIncreaseRate2Service;
import com.mz.cloud.service.TcIncreaseRecordService;
import com.mz.cloud.service.TcIncreaseUser2Service;
import com.mz.cloud.service.TcTaskService;
import com.mz.cloud.service.TcTopicService;
import com.mz.cloud.service.UUniqueIdMng;
import com.mz.cloud.service.UUserService;
import com.mz.cloud.session.SessionManager;
import com.mz.cloud.valid.annotation.ParamValid;

import java.io.UnsupportedEncodingException;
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
public class IncreaseInterestRate2Act {
	/**
	 * Only getIncreaseOneself2 writes to this logger.
	 */
	private static Logger logger = LoggerFactory.getLogger(IncreaseInterestRate2Act.class);

	@Autowired
	private SessionManager sessionManager;
	@Autowired
	private UUserService uUserService;
	
	@Autowired
	private TcTopicService tcTopicService;
	
	@Autowired
	private TcIncreaseUser2Service tcIncreaseUser2Service;
	
	@Autowired
	private RedisIncreaseService redisIncreaseService;
	
	@Autowired
	private RedisIncrease2Service redisIncrease2Service;
	
	@Autowired
	private MPassbookService mPassbookService;
	@Autowired
	private TcTaskService tcTaskService;
	
	@Autowired
	private TcIncreaseRate2Service tcIncreaseRate2Service;
	
	@Autowired
	private TcIncreaseRecordService tcIncreaseRecordService;
	@Autowired
	private UUniqueIdMng uUniqueIdMng;
	
	@Autowired
	private TcTaskPassbookDao tcTaskPassbookDao;
	
	/**
	 * 自己加息
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/topic_Increase_oneself2", method = RequestMethod.GET)
	public Object getIncreaseOneself2(HttpServletRequest request) {
		// The session id takes priority; only when it maps to no user id does the openId query
		// parameter pick the user.
		String sessionId =request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		UUser uUser =null;
		if(StringUtils.isBlank(userId)){
			String openId =request.getParameter("openId");
			uUser=uUserService.findByOpenId(openId);
		}else{
			uUser=uUserService.findById(userId);
		}
		if(uUser==null){
			return Errors.toJSONString("300007");
		}
		// The topic id 20 is fixed in every endpoint; a missing topic and a closed time window
		// both return 700003.
		TcTopic tcTopic=tcTopicService.findById(20);
		if(tcTopic==null){
			return Errors.toJSONString("700003");
		}
		boolean flag=tcTopicService.isTaskTime(20,new Date());
		if(!flag){
			return Errors.toJSONString("700003");
		}
		// The rate configuration for topic 20 comes from Redis; a null or empty list skips all the
		// work and returns 700004 at the end.
		List<TcIncreaseRateConfig> list=redisIncreaseService.getList(20);
		if(list!=null&&list.size()>0){
			TcIncreaseUser2 selectTcIncreaseUser= new TcIncreaseUser2();
			selectTcIncreaseUser.setTopicId(20);
			selectTcIncreaseUser.setUserId(uUser.getUserId());
			// Sorting by join_count descending makes getLimit1 return the user's latest round, so
			// only that round is checked before a new one starts.
			selectTcIncreaseUser.setOrderByClause(" join_count desc");
			TcIncreaseUser2 TcIncreaseUser2=tcIncreaseUser2Service.getLimit1(selectTcIncreaseUser);
			if(TcIncreaseUser2!=null){
				// The task id is built by string concatenation, e.g. joinCount 3 and user id "abc"
				// give "203abc".
				TcTask task=tcTaskService.findById("20"+TcIncreaseUser2.getJoinCount()+uUser.getUserId());
				// With no task for the latest round, that round was never turned into a coupon, so
				// a new round is refused.
				if(task==null){
					logger.info("存在未领取的加息券");
					return Errors.toJSONErrorMsg("700004", "存在未领取的加息券");
				}
				// A positive count of passbooks tied to the task means the coupon from the last
				// round is still unused, which also blocks a new round.
				int count=tcTaskPassbookDao.getIsPassbook(task.getId());
				if(count>0){
					logger.info("存在未领取的加息券");
					return Errors.toJSONErrorMsg("700004", "存在未使用的加息券");
				}
				
			}
			// Any exception from creating the round maps to 100004, and a null result maps to
			// 300001, so the cache is cleared only after a real insert.
			TcIncreaseUser2 tcIncreaseUser=null;   
			try {
				tcIncreaseUser=tcIncreaseUser2Service.raiseInterestByOneself(uUser.getUserId(),list);
			} catch (Exception e) {
				e.printStackTrace();
				return Errors.toJSONString("100004");
			}
			if (tcIncreaseUser == null) {
				return Errors.toJSONString("300001");
			}
			redisIncreaseService.delIncreaseRecord(uUser.getUserId());
			IncreaseInterestSelfResponse response=new IncreaseInterestSelfResponse();
			response.setCurrentInterest(tcIncreaseUser.getCurrentInterest() + "");
			return response;
		}else{
			return Errors.toJSONErrorMsg("700004", "缺少总资产配置");
		}
	}
	/**
	 * 加息战区
	 * @param request
	 * @param increaseInterestRequest
	 * @return
	 */
	@RequestMapping(value = "/topic_increase_weixin2", method = RequestMethod.GET)
	public Object getIncreaseInterest2(HttpServletRequest request, @ParamValid IncreaseInterestRequest increaseInterestRequest) throws Exception {
		// Here the round's owner is found by invitation code, not by session; the helping friend
		// is identified only by the openId in the request.
		UUser uUser=uUserService.findByCode(increaseInterestRequest.getInvitationCode());
		if(uUser==null){
			return Errors.toJSONString("300001");
		}
		TcTopic tcTopic=tcTopicService.findById(20);
		if(tcTopic==null){
			return Errors.toJSONString("700003");
		}
		boolean flag=tcTopicService.isTaskTime(20,new Date());
		if(!flag){
			return Errors.toJSONString("700003");
		}
		// The round is picked by the request's joinCount, and both the user row and the rate row
		// for that round must exist.
		TcIncreaseUser2 tcIncreaseUser=tcIncreaseUser2Service.findByUserIdAndCount(20, uUser.getUserId(),increaseInterestRequest.getJoinCount());
		if(tcIncreaseUser==null){
			return Errors.toJSONErrorMsg("700006", "缺少活动用户");
		}
		TcIncreaseRate2 tcIncreaseRate2 = tcIncreaseRate2Service.findByUserIdAndCount(20, uUser.getUserId(),increaseInterestRequest.getJoinCount());
		if(tcIncreaseRate2==null){
			return Errors.toJSONErrorMsg("700006", "缺少加息利率");
		}
		// A task for this round means the owner has already converted it, so friends can no longer
		// add rate.
		TcTask task=tcTaskService.findById("20"+increaseInterestRequest.getJoinCount()+uUser.getUserId());
		if(task!=null){
			return Errors.toJSONErrorMsg("700002", "TA已加息完毕，不能再加啦~");
		}	
		TcIncreaseRecord selectTcIncreaseRecord= new TcIncreaseRecord();
		selectTcIncreaseRecord.setUserId(tcIncreaseRate2.getUserId());
		selectTcIncreaseRecord.setTopicId(20);
		selectTcIncreaseRecord.setJoinCount(increaseInterestRequest.getJoinCount());
		selectTcIncreaseRecord.setOrderByClause(" id desc");
		// At most 11 of the round's newest records are loaded. If 10 exist, the call goes ahead
		// and writes the 11th; the next call sees 11 and gets 700007. Because of this cap, the
		// loaded records are every record of the round, so the duplicate openId scan is complete.
		List<TcIncreaseRecord> list=tcIncreaseRecordService.getList(selectTcIncreaseRecord,0,11);
		if(list!=null&&list.size()>0){
			if(list.size()>=11){
				return Errors.toJSONString("700007");
			}
			for (TcIncreaseRecord tcIncreaseRecord2 : list) {
				if(increaseInterestRequest.getOpenId().equals(tcIncreaseRecord2.getOpenId())){
					return Errors.toJSONErrorMsg("700002", "已加息");
				}
			}
		}
		// The record is written first, and the cache is cleared next, so the read below does not
		// return stale cached data.
		tcIncreaseRecordService.createRecord2(increaseInterestRequest,tcIncreaseRate2,tcIncreaseUser);
		redisIncreaseService.delIncreaseRecord(uUser.getUserId());
		IncreaseInterestWXResponse response=new IncreaseInterestWXResponse();
		// This query filters by openId, topic, joinCount and owner to read back the record just
		// created; if nothing matches, the response goes out without an increaseRate.
		TcIncreaseRecord tcIncreaseRecord=new TcIncreaseRecord();
		tcIncreaseRecord.setOpenId(increaseInterestRequest.getOpenId());
		tcIncreaseRecord.setTopicId(tcIncreaseUser.getTopicId());
		tcIncreaseRecord.setJoinCount(tcIncreaseUser.getJoinCount());
		tcIncreaseRecord.setUserId(uUser.getUserId());
		List<TcIncreaseRecord> tcIncreaseRecordList=tcIncreaseRecordService.getList(tcIncreaseRecord, 0, 1);
		if(tcIncreaseRecordList!=null&&tcIncreaseRecordList.size()>0){
			response.setIncreaseRate(tcIncreaseRecordList.get(0).getIncreaseRate()+"");
		}
		return  response;
	}
	/**
	 * 加息券
	 * @param request
	 * @param increasePassBook2Request
	 * @return
	 * 
	 */
	@RequestMapping(value = "/topic_Increase_passBook2", method = RequestMethod.GET)
	public Object getIncreasePassBook2(HttpServletRequest request, @ParamValid IncreasePassBook2Request increasePassBook2Request) {
		// The user is resolved in the same way as in getIncreaseOneself2, but a missing user
		// returns 300001 here instead of 300007.
		String sessionId =request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		UUser uUser =null;
		if(StringUtils.isBlank(userId)){
			String openId =request.getParameter("openId");
			uUser=uUserService.findByOpenId(openId);
		}else{
			uUser=uUserService.findById(userId);
		}
		if(uUser==null){
			return Errors.toJSONString("300001");
		}
		TcTopic tcTopic=tcTopicService.findById(20);
		if(tcTopic==null){
			return Errors.toJSONString("700003");
		}
		boolean flag=tcTopicService.isTaskTime(20,new Date());
		if(!flag){
			return Errors.toJSONString("700003");
		}
		TcIncreaseUser2 tcIncreaseUser=tcIncreaseUser2Service.findByUserIdAndCount(20, uUser.getUserId(),increasePassBook2Request.getJoinCount());
		if(tcIncreaseUser==null){
			return Errors.toJSONString("700006");
		}
		// The same finished-round check as the friend endpoint; it keeps a round from producing a
		// second coupon.
		TcTask task=tcTaskService.findById("20"+increasePassBook2Request.getJoinCount()+uUser.getUserId());
		if(task!=null){
			return Errors.toJSONErrorMsg("700002", "TA已加息完毕，不能再加啦");
		}
		// The coupon is built from the round's user record, and its fees, quota, expiry and
		// product limit are copied into the response, with the numbers turned into strings.
		MPassbook mPassbook=mPassbookService.IncreaseCreateMPassbook2(tcIncreaseUser);
		redisIncreaseService.delIncreaseRecord(uUser.getUserId());
		IncreasePassBookResponse response=new IncreasePassBookResponse();
		response.setFees(mPassbook.getFees()+"");
		response.setQuota(mPassbook.getQuota()+"");
		response.setExpireTime(mPassbook.getExpireTime());
		response.setProductLimit(mPassbook.getProductLimit());
		return response;
	}
	/**
	 * 邀请好友加息的次数
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/topic_increase_interest_rate2", method = RequestMethod.GET)
	public Object getIncreaseInterestRate2(HttpServletRequest request) {
		// The user is resolved in order of session user id, then invitationCode, then openId,
		// using the first non-blank one; if all are blank, uUser stays null and 300001 is
		// returned.
		String sessionId =request.getParameter("sessionid");
		String userId = sessionManager.getUserId(sessionId);
		UUser uUser =null;
		String invitationCodeParam=request.getParameter("invitationCode");
		String openIdParam=request.getParameter("openId");
		if(StringUtils.isNotBlank(userId)){
			uUser=uUserService.findById(userId);
		}else if(StringUtils.isNotBlank(invitationCodeParam)){
			uUser=uUserService.findByCode(invitationCodeParam);
		}else if(StringUtils.isNotBlank(openIdParam)){
			uUser=uUserService.findByOpenId(openIdParam);
		}
		if(uUser==null){
			return Errors.toJSONString("300001");
		}
		TcTopic tcTopic=tcTopicService.findById(20);
		if(tcTopic==null){
			return Errors.toJSONString("700003");
		}
		boolean flag=tcTopicService.isTaskTime(20,new Date());
		if(!flag){
			return Errors.toJSONString("700003");
		}
		// A user without an invitation code gets one here: a new unique id is saved and encoded by
		// ShareCodeUtil, and a blank result returns 100001.
		if(StringUtils.isBlank(uUser.getInvitationCode())){
			Long id =uUniqueIdMng.save();
			String invitationCode=ShareCodeUtil.createCode(id);
			if(StringUtils.isBlank(invitationCode)){
				return Errors.toJSONString("100001");
			}
			// Only the invitation code column is updated. The in-memory user is also changed so
			// the response below carries the new code without a second lookup.
			UUser update= new UUser();
			update.setUserId(uUser.getUserId());
			update.setInvitationCode(invitationCode);
			uUserService.updateSelective(update);
			uUser.setInvitationCode(invitationCode);
		}
		IncreaseInterestRateResponse response=null;
		try {
			// The rate summary comes from Redis; an encoding failure returns 100004 before the
			// response is used.
			response=redisIncrease2Service.getInterestRate(uUser.getUserId(),20);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return Errors.toJSONString("100004");
		}
		
		response.setInvitationCode(uUser.getInvitationCode());
		// Users with no openId get their user id in the openId field of the response.
		if(StringUtils.isBlank(uUser.getOpenId())){
			response.setOpenId(uUser.getUserId());
		}else{
			response.setOpenId(uUser.getOpenId());
		}
		response.setUserId(uUser.getUserId());
		return response;
	}
	
}

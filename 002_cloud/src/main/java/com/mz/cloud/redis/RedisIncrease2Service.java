/*
 * Builds a user's interest-boost status for one topic and keeps it in the cache for ten seconds.
 * getInterestRate returns the cached JSON when it parses, and otherwise calls interestRate.
 * interestRate picks the user's latest join of the topic and checks the task tied to that join.
 * When that task is absent or has a passbook entry, it gathers the join's boost records through
 * addBean and getNickName. The cache key carries only the user ID, not the topic, and
 * delIncreaseRecord removes that same entry so the next read rebuilds it.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.dao.TcIncreaseRateConfigDao;
import com.mz.cloud.dao.TcIncreaseRecordDao;
import com.mz.cloud.dao.TcIncreaseUser2Dao;
import com.mz.cloud.dao.TcTaskPassbookDao;
import com.mz.cloud.dao.UUserDao;
import com.mz.cloud.dao.UWeixinDao;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser2;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.UUser;
import com.mz.cloud.entity.UWeixin;
import com.mz.cloud.response.IncreaseInterestRateResponse;
import com.mz.cloud.response.TcIncreaseRecordBean;
import com.mz.cloud.service.TcTaskService;
import com.mz.cloud.util.IncreaseUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RedisIncrease2Service {

	private static final Logger log = LoggerFactory.getLogger(RedisIncrease2Service.class);

	@Autowired
	private TcIncreaseRateConfigDao dao;
	@Autowired
	private UUserDao uUserDao;
	@Autowired
	private UWeixinDao uWeixinDao;
	@Autowired
	private TcTaskService tcTaskService;
	@Autowired
	private TcIncreaseUser2Dao tcIncreaseUser2Dao;
	@Autowired
	private TcIncreaseRecordDao tcIncreaseRecordDao;
	@Autowired
	private TcTaskPassbookDao tcTaskPassbookDao;
	/**
	 * Prefix of the per-user cache key. RedisIncreaseService builds the identical key string, so
	 * both services read, write and evict one shared entry per user.
	 */
	private static final String CACHE_NAME = "TOPIC_INCREASE_IINTEREST_SUCCESS_LIST_KEY";
	private static final int CACHE_SECOND = 10;
	
	
	/**
	 * Read-through cache: a blank or unparsable entry falls through to interestRate. That method
	 * always returns a new object, so every miss writes a fresh entry that lives CACHE_SECOND
	 * seconds.
	 */
	public IncreaseInterestRateResponse getInterestRate(String userId,Integer topicId) throws UnsupportedEncodingException {
		IncreaseInterestRateResponse response = null;
		String key = CACHE_NAME + userId;
		String json = CodisPoolsUtil.getString(key);
		if (StringUtils.isNotBlank(json)) {
			try {
				response = JSON.parseObject(json, IncreaseInterestRateResponse.class);
			} catch (Exception e) {
				log.error("微信助力加息-已加息列表：" + e.getMessage());
			}
		}
		if (response == null) {
			response = interestRate(userId,topicId);
			if (response != null) {
				CodisPoolsUtil.setString(key,CACHE_SECOND,JSONArray.toJSONString(response));
			}
		}
		return response;
	}
	

	/**
	 * totalPersonCount is fixed at 10 here. With no join row, the response gets interest "0.0",
	 * selfRate 0 and joinCount 0. A join row with no task gives isReceive 0 plus records. A task
	 * with at least one passbook row gives isReceive 1 plus records. A task with no passbook row
	 * leaves isReceive, selfRate, interest and records unset, and only joinCount is filled.
	 */
	public IncreaseInterestRateResponse interestRate(String userId,Integer topicId) throws UnsupportedEncodingException {
		IncreaseInterestRateResponse response = new IncreaseInterestRateResponse();
		List<TcIncreaseRecordBean> beanList = new ArrayList<TcIncreaseRecordBean>();
		response.setTotalPersonCount(10);
		TcIncreaseUser2 tcIncreaseUser = null;
		UUser user = uUserDao.selectByPrimaryKey(userId);
		//判断用户是否需要领取加息券
		TcIncreaseUser2 selectTcIncreaseUser = new TcIncreaseUser2();
		selectTcIncreaseUser.setTopicId(topicId);
		selectTcIncreaseUser.setUserId(userId);
		// Sorting by join_count descending makes element 0 the user's highest join count for this
		// topic; rows with counts 1, 2 and 3 yield the row with 3.
		selectTcIncreaseUser.setOrderByClause(" join_count desc");
		List<TcIncreaseUser2> listTcIncreaseUser = tcIncreaseUser2Dao.selectByExample(selectTcIncreaseUser);
		if(listTcIncreaseUser!=null&&listTcIncreaseUser.size()>0){
			tcIncreaseUser = listTcIncreaseUser.get(0);
		}
		if(tcIncreaseUser!=null){
			// The task ID is "20", the join count and the user ID concatenated, so join count 3
			// and user "u7" give "203u7".
			TcTask task = tcTaskService.findById("20" +tcIncreaseUser.getJoinCount() + userId);
			if(task!=null){
				int count = tcTaskPassbookDao.getIsPassbook(task.getId());
				// Only a positive passbook count for the task fills the response; zero skips every
				// field in this branch.
				if(count>0){
					log.info("存在该活动未使用的加息券");
					response.setIsReceive(1);
					response.setSelfRate(1);
					response.setCurrentInterest(tcIncreaseUser.getCurrentInterest()+"");
					//获取中奖和助力记录
					addBean(userId, topicId, response, beanList, tcIncreaseUser, user);
				}
			}else{
				log.info("存在该活动未领取的加息券");
				response.setIsReceive(0);
				response.setSelfRate(1);
				response.setCurrentInterest(tcIncreaseUser.getCurrentInterest()+"");
				//获取中奖和助力记录
				addBean(userId, topicId, response, beanList, tcIncreaseUser, user);
			} 
			// Set for every user with a join row, whichever task branch ran.
			response.setJoinCount(tcIncreaseUser.getJoinCount());
		}else{
			response.setCurrentInterest("0.0");
			response.setSelfRate(0);
			response.setJoinCount(0);
		}
		response.setRecordList(beanList);
		return response;
	}
	
	/**
	 *	中奖记录和助力记录
	 */
	private void addBean(String userId, Integer topicId, IncreaseInterestRateResponse response,
			List<TcIncreaseRecordBean> beanList, TcIncreaseUser2 tcIncreaseUser, UUser user) throws UnsupportedEncodingException {
		//增加判断加入次数
		TcIncreaseRecord tcIncreaseRecord = new TcIncreaseRecord();
		// Records are matched on user, join count and topic, so only the selected join's records
		// are listed.
		tcIncreaseRecord.setUserId(userId);
		tcIncreaseRecord.setJoinCount(tcIncreaseUser.getJoinCount());
		tcIncreaseRecord.setTopicId(topicId);
		List<TcIncreaseRecord> recordList = tcIncreaseRecordDao.selectByExample(tcIncreaseRecord);
		if (recordList != null && recordList.size() > 0) {
			// The record with sequence "0" stands for the user and is left out of the helper
			// count, so four records report three helpers.
			response.setIncreasePersonCount(recordList.size() - 1);
			for (TcIncreaseRecord record : recordList) {
				TcIncreaseRecordBean bean = new TcIncreaseRecordBean();
				// The user's own record also supplies the response's user image, taken from the
				// avatar getNickName resolved.
				if (record.getIncreaseSequence().equals("0")) {
					getNickName(user, record, bean);
					response.setUserImg(bean.getHeadimgurl());
				} else {
					if (StringUtils.isNotBlank(record.getNickname())) {
						// Stored nicknames are URL-encoded and decoded as UTF-8; a blank one
						// leaves the bean's nickname unset.
						String name = URLDecoder.decode(record.getNickname(), "utf-8");
						bean.setNickname(name);
					}
					bean.setHeadimgurl(record.getHeadimgurl());
					bean.setOpenId(record.getOpenId());
				}
				bean.setIncreaseRate(record.getIncreaseRate() + "");
				bean.setDescription(record.getDescription());
				beanList.add(bean);
			}
		} else {
			// 未参与活动暂无助力记录
			response.setIncreasePersonCount(0);
		}
	}


	/**
	 * Fills nickname, avatar and open ID for the user's own record, in order of preference. First
	 * comes the record's own nickname with its avatar, leaving the open ID unset. Next comes the
	 * UWeixin profile bound to the record's user.
	 */
	private void getNickName(UUser user, TcIncreaseRecord record, TcIncreaseRecordBean bean)
			throws UnsupportedEncodingException {
		if (StringUtils.isNotBlank(record.getNickname())) {
			String name = URLDecoder.decode(record.getNickname(), "utf-8");
			bean.setNickname(name);
			bean.setHeadimgurl(record.getHeadimgurl());
		} else {
			// The profile lookup is keyed by the record's user ID, not by the user passed in.
			UUser uUser = uUserDao.selectByPrimaryKey(record.getUserId());
			if (uUser != null && uUser.getOpenId() != null && StringUtils.isNotBlank(uUser.getOpenId())) {
				UWeixin uWeixin = uWeixinDao.selectByPrimaryKey(uUser.getOpenId());
				if (uWeixin != null) {
					bean.setNickname(URLDecoder.decode(uWeixin.getNickname(), "utf-8"));
					bean.setHeadimgurl(uWeixin.getHeadimgurl());
					bean.setOpenId(uWeixin.getOpenId());
					return;
				}
			}
			// 投资时未绑定微信，微信未填写昵称，展示方式与姓名相同
			String name = IncreaseUtil.forName(user.getUsername(), user.getRealname(),
					user.getIdentitycard(), user.getMobile());
			// This is the last fallback. The display name is built from the requesting user's
			// account, while avatar and open ID come from the user loaded for the record.
			bean.setNickname(name);
			bean.setHeadimgurl(uUser.getUserImg());
			bean.setOpenId(uUser.getUserId());
		}
	}

	
	/**
	 * 删除加息记录
	 */
	public void delIncreaseRecord(String userId){
		// Evicts the shared per-user entry, which holds the response built by whichever service
		// and topic wrote it last.
		CodisPoolsUtil.deleteKeyValue(CACHE_NAME + userId);
	}
}

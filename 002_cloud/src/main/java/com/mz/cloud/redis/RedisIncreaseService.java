/*
 * Serves the boost-rate configuration per topic and a user's boost status for topic 9, each
 * through a read-through cache in front of the DAOs. getList caches a topic's config list for 30
 * seconds. getInterestRate caches the user's response for 300 seconds under the same key
 * RedisIncrease2Service uses, so either service's delIncreaseRecord clears it. interestRate
 * combines the user's TcIncreaseUser row, all boost records for topic 9 and whether task "9" plus
 * the user ID exists.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.dao.TcIncreaseRateConfigDao;
import com.mz.cloud.dao.TcIncreaseRecordDao;
import com.mz.cloud.dao.TcIncreaseUserDao;
import com.mz.cloud.dao.UUserDao;
import com.mz.cloud.entity.TcIncreaseRateConfig;
import com.mz.cloud.entity.TcIncreaseRecord;
import com.mz.cloud.entity.TcIncreaseUser;
import com.mz.cloud.entity.TcTask;
import com.mz.cloud.entity.UUser;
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

/**
 * 利率计算配置
 *
 */
@Service
public class RedisIncreaseService {

	private static final Logger log = LoggerFactory.getLogger(RedisIncreaseService.class);

	@Autowired
	private TcIncreaseRateConfigDao dao;
	@Autowired
	private UUserDao uUserDao;
	@Autowired
	private TcTaskService tcTaskService;
	@Autowired
	private TcIncreaseUserDao tcIncreaseUserDao;
	@Autowired
	private TcIncreaseRecordDao tcIncreaseRecordDao;

	/**
	 * An empty cached list counts as a miss, and an empty database result is not written back. A
	 * topic without config therefore queries the database on every call.
	 */
	public List<TcIncreaseRateConfig> getList(Integer topicId) {
		List<TcIncreaseRateConfig> list = null;
		String key = "TOPIC_INCREASE_RATE_CONFIG_LIST_KEY" + topicId;
		String json = CodisPoolsUtil.getString(key);
		if (StringUtils.isNotBlank(json)) {
			try {
				list = JSONArray.parseArray(json, TcIncreaseRateConfig.class);
			} catch (Exception e) {
				log.error("微信助力加息-利率计算配置：" + e.getMessage());
				list = null;
			}
		}
		if (list == null || list.isEmpty()) {
			TcIncreaseRateConfig tcIncreaseRateConfig = new TcIncreaseRateConfig();
			tcIncreaseRateConfig.setTopicId(topicId);
			// Newest configuration first.
			tcIncreaseRateConfig.setOrderByClause(" create_time desc");
			list = dao.selectByExample(tcIncreaseRateConfig);
			if (list != null && !list.isEmpty()) {
				CodisPoolsUtil.setString(key, 30, JSONArray.toJSONString(list));
			}
		}
		return list;
	}
	
	public IncreaseInterestRateResponse getInterestRate(String userId) {
		IncreaseInterestRateResponse response = null;
		String key = "TOPIC_INCREASE_IINTEREST_SUCCESS_LIST_KEY" + userId;
		String json = CodisPoolsUtil.getString(key);
		if (StringUtils.isNotBlank(json)) {
			try {
				response = JSON.parseObject(json, IncreaseInterestRateResponse.class);
			} catch (Exception e) {
				log.error("微信助力加息-已加息列表：" + e.getMessage());
			}
		}
		if (response == null) {
			response = interestRate(userId);
			if (response != null) {
				// Entries written here live 300 seconds, while RedisIncrease2Service writes the
				// same key for ten.
				CodisPoolsUtil.setString(key,300,JSONArray.toJSONString(response));
			}
		}
		return response;
	}
	

	public IncreaseInterestRateResponse interestRate(String userId) {
		IncreaseInterestRateResponse response = new IncreaseInterestRateResponse();
		List<TcIncreaseRecordBean> beanList = new ArrayList<TcIncreaseRecordBean>();
		// Fixed at 15 here, against 10 in RedisIncrease2Service.
		response.setTotalPersonCount(15);
		UUser user = uUserDao.selectByPrimaryKey(userId);
		TcIncreaseUser tcIncreaseUser = tcIncreaseUserDao.selectByPrimaryKey(userId);
		// A TcIncreaseUser row keyed by the user ID marks an active boost, so its current interest
		// is reported with selfRate 1. Without that row the response reports "0.0" and 0.
		if(tcIncreaseUser!=null){
			response.setCurrentInterest(tcIncreaseUser.getCurrentInterest()+"");
			response.setSelfRate(1);
		}else{
			response.setCurrentInterest("0.0");
			response.setSelfRate(0);
		}
		TcIncreaseRecord tcIncreaseRecord = new TcIncreaseRecord();
		tcIncreaseRecord.setUserId(userId);
		// Records are read for topic 9 only and are not narrowed by join count.
		tcIncreaseRecord.setTopicId(9);
		List<TcIncreaseRecord> recordList = tcIncreaseRecordDao.selectByExample(tcIncreaseRecord);
		if (recordList != null && recordList.size() > 0) {
			// The sequence "0" record is the user, so four records give three helpers.
			response.setIncreasePersonCount(recordList.size() - 1);
			for (TcIncreaseRecord record : recordList) {
				TcIncreaseRecordBean bean = new TcIncreaseRecordBean();
				if (record.getIncreaseSequence().equals("0")) {
					// For the user's own record, each blank field falls back to the account. The
					// nickname falls back to IncreaseUtil.forName, the avatar to the user's image,
					// and the open ID to the user ID.
					if(StringUtils.isBlank(record.getNickname())){
						// 投资时未绑定微信，微信未填写昵称，展示方式与姓名相同
						String name = IncreaseUtil.forName(user.getUsername(), user.getRealname(),user.getIdentitycard(), user.getMobile());
						bean.setNickname(name);
					}else{
						try {
							String name = URLDecoder.decode(record.getNickname(), "utf-8");
							bean.setNickname(name);
						} catch (UnsupportedEncodingException e) {
							log.info(e.getMessage());
						}
					}
					if(StringUtils.isBlank(record.getHeadimgurl())){
						bean.setHeadimgurl(user.getUserImg());
					}else{
						bean.setHeadimgurl(record.getHeadimgurl());
					}
					if(StringUtils.isBlank(record.getOpenId())){
						bean.setOpenId(user.getUserId());
					}else{
						bean.setOpenId(record.getOpenId());
					}
					response.setUserImg(bean.getHeadimgurl());
				} else {
					if (StringUtils.isNotBlank(record.getNickname())) {
						try {
							String name = URLDecoder.decode(record.getNickname(), "utf-8");
							bean.setNickname(name);
						} catch (UnsupportedEncodingException e) {
							log.info(e.getMessage());
						}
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
		// isReceive depends only on whether task "9" plus the user ID exists; user "u7" gives
		// "9u7".
		TcTask task = tcTaskService.findById("9"+userId);
		if(task!=null){
			response.setIsReceive(1);
		}else{
			response.setIsReceive(0);
		}
		response.setRecordList(beanList);
		return response;
	}
	
	/**
	 * 删除加息记录
	 */
	public void delIncreaseRecord(String userId){
		CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_IINTEREST_SUCCESS_LIST_KEY" + userId);
	}
}

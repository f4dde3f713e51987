/*
 * Returns a user's repayment plans for one date, reading a JSON list from the Codis cache first
 * and falling back to UUserRepayPlanService on a miss. A blank cache value, a parse failure and an
 * empty list all count as a miss. A non-null database result is written back under the same key,
 * so the next call can be served from the cache.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.entity.UUserRepayPlan;
import com.mz.cloud.service.UUserRepayPlanService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 
 * @Description： <p>redis处理用户账户回款信息</p>
 * 
 */
@Service
public class RedisUserReypayService {
	
	private static final Logger log = LoggerFactory.getLogger(RedisUserReypayService.class);
	
	public static final String MZ_USER_REPAY_LIST_KEY = "MZ_USER_REPAY_LIST_KEY_";
	
	@Autowired
	private UUserRepayPlanService uUserRepayPlanService;
	
	/**
	 * 获取用户回款信息，优先从缓存读取
	 * @param userId
	 * @param repayDate
	 */
	public List<UUserRepayPlan> getReypayPlanList(String userId,Date repayDate){
		List<UUserRepayPlan> list =null;
		String json = CodisPoolsUtil.getString(RedisUserReypayService.MZ_USER_REPAY_LIST_KEY+userId+"_"+repayDate);
		if(StringUtils.isNotBlank(json)){
			try {
				list = JSONArray.parseArray(json, UUserRepayPlan.class);
			} catch (Exception e) {
				log.error("用户回款信息缓存反序列化失败："+e.getMessage());
				// A parse failure is logged and treated as a miss, so a corrupt entry is replaced
				// by fresh data rather than surfaced to the caller.
				list =null;
			}
		}
		// An empty cached list also falls through, so a user with no plans queries the service on
		// every call.
		if(null == list || list.isEmpty()){
			list = uUserRepayPlanService.getByRepayTime(userId, repayDate);
			if(null != list){
				// Expiry argument is 10*60 = 600, in the units CodisPoolsUtil uses; null results
				// are not cached.
				CodisPoolsUtil.setString(RedisUserReypayService.MZ_USER_REPAY_LIST_KEY+userId+"_"+repayDate, 10*60, JSONArray.toJSONString(list));
			}
		}
		
		return list;
	}
}

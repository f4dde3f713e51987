/*
 * Builds the day's World Cup match list and a user's own guessing records as response objects,
 * each cached as JSON in Codis under its own key. Both getters follow the same path: read the key,
 * parse it, and on a blank value, parse error or empty list rebuild from the database services,
 * then cache a non-empty result. The match list key carries the user id only when one is given,
 * because logged-in responses also include that user's per-team guessing counts. The del methods
 * remove the per-user keys so the next read rebuilds them.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.common.util.Calculator;
import com.mz.cloud.common.util.DateUtils;
import com.mz.cloud.entity.TcWorldcupField;
import com.mz.cloud.entity.TcWorldcupGuessing;
import com.mz.cloud.response.WorldCupFieldResponse;
import com.mz.cloud.response.WorldCupMyGuessingResponse;
import com.mz.cloud.service.TcWorldcupFieldService;
import com.mz.cloud.service.TcWorldcupGuessingService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 
 * @Description： <p>redis处理世界杯相关信息</p>
 * 
 */
@Service
public class RedisWorldCupService {
	
	private static final Logger log = LoggerFactory.getLogger(RedisWorldCupService.class);
	
	/**
	 * Provides the day's match rows used to rebuild the match list.
	 */
	@Autowired
	private TcWorldcupFieldService tcWorldcupFieldService;
	/**
	 * Looks up per-team guessing records for the match list and the user's full guessing history.
	 */
	@Autowired
	private TcWorldcupGuessingService tcWorldcupGuessingService;
	
	/**
	 * 获取当前可参与的世界杯比赛场次信息
	 */
	public List<WorldCupFieldResponse> getWorldCupFieldList(String userId){
		List<WorldCupFieldResponse> list  =null;
		// Anonymous callers share the bare key; a non-blank userId gives
		// "MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST:<userId>", so per-user counts never leak into the
		// shared entry.
		StringBuffer key  = new StringBuffer();
		key.append("MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST");
		if(StringUtils.isNotBlank(userId)){
			key.append(":").append(userId);
		}
		String json = CodisPoolsUtil.getString(key.toString());
		if(StringUtils.isNotBlank(json)){
			try {
				list = JSONArray.parseArray(json, WorldCupFieldResponse.class);
			} catch (Exception e) {
				// Only logged; list stays null, so the database path below rebuilds it.
				log.error("世界杯比赛场次缓存列表解析失败："+e.getMessage());
			}
		}
		// 如果没有就从数据中提取
		if(null == list || list.size() <= 0){
			// 从数据库中获取本日的比赛场次
			List<TcWorldcupField> fields = tcWorldcupFieldService.getListByCurrentDay();
			// With no matches today nothing is cached and null is returned.
			if(null != fields && fields.size() > 0){
				list = new ArrayList<WorldCupFieldResponse>();
				for(TcWorldcupField f : fields){
					WorldCupFieldResponse worldCupFieldResponse  = new WorldCupFieldResponse();
					worldCupFieldResponse.setId(f.getId());
					worldCupFieldResponse.setTeam1(f.getTeam1());
					worldCupFieldResponse.setTeam2(f.getTeam2());
					worldCupFieldResponse.setName1(f.getName1());
					worldCupFieldResponse.setName2(f.getName2());
					worldCupFieldResponse.setBadge1(f.getBadge1());
					worldCupFieldResponse.setBadge2(f.getBadge2());
					// Missing odds become "0.00"; present odds are formatted to two decimals, e.g.
					// 1.5 gives "1.50".
					worldCupFieldResponse.setOdds1(null != f.getOdds1() ? Calculator.decimalToString(f.getOdds1(), 2) : "0.00");
					worldCupFieldResponse.setOdds2(null != f.getOdds2() ? Calculator.decimalToString(f.getOdds2(), 2) : "0.00");
					worldCupFieldResponse.setScore1(f.getScore1());
					worldCupFieldResponse.setScore2(f.getScore2());
					worldCupFieldResponse.setStartTime(DateUtils.format(f.getStartTime(),"yyyy-MM-dd HH:mm"));
					// Source status 1 is split by start time into 1 (start still in the future) or
					// 2 (start reached or passed); any other source status maps to 3. The split
					// uses the clock at build time, so a cached entry keeps the status it was
					// built with until it expires.
					if(f.getStatus() == 1){ // 未开始或进行中
						Date nowTime = new Date();
						// 未开始
						if(f.getStartTime().getTime() > nowTime.getTime()){
							worldCupFieldResponse.setStatus(1);
						}else{
							worldCupFieldResponse.setStatus(2);
						}
						if(null != f && StringUtils.isNotBlank(userId)){ // 已登录
							// 当前用户对该场次两个球队的竞猜信息
							TcWorldcupGuessing guessing1 = tcWorldcupGuessingService.findById(f.getId()+"_"+f.getTeam1()+"_"+userId);
							if(guessing1 != null){
								worldCupFieldResponse.setGuessing1(guessing1.getCounts());
							}
							TcWorldcupGuessing guessing2 = tcWorldcupGuessingService.findById(f.getId()+"_"+f.getTeam2()+"_"+userId);
							if(guessing2 != null){
								worldCupFieldResponse.setGuessing2(guessing2.getCounts());
							}
						}
					}else{ // 已结束
						// Finished matches get no per-user guessing counts, even for a logged-in
						// caller.
						worldCupFieldResponse.setStatus(3);
					}
					
					list.add(worldCupFieldResponse);
					
				}
				
				if(null != list && !list.isEmpty()){
					// Cached with expiry 60*10 = 600, in CodisPoolsUtil's units.
					CodisPoolsUtil.setString(key.toString(),60*10,JSONArray.toJSONString(list));
				}
				
			}
		}
		
		return list;
	}
	
	/**
	 * 获取当前用户参与的世界杯竞猜记录信息
	 */
	public List<WorldCupMyGuessingResponse> getWorldCupMyGuessingList(String userId){
		List<WorldCupMyGuessingResponse> list  =null;
		StringBuffer key  = new StringBuffer();
		// Unlike the match list, the user id is always appended; a null id is appended as the text
		// "null".
		key.append("MZ_APP_WORLD_CUP_MYGUESSING_LIST").append(":").append(userId);
		String json = CodisPoolsUtil.getString(key.toString());
		if(StringUtils.isNotBlank(json)){
			try {
				list = JSONArray.parseArray(json, WorldCupMyGuessingResponse.class);
			} catch (Exception e) {
				log.error("世界杯我的竞猜记录缓存列表解析失败："+e.getMessage());
			}
		}
		// 如果没有就从数据中提取
		if(null == list || list.size() <= 0){
			// 从数据库中获取当前用户已参与的世界杯竞猜记录
			List<TcWorldcupGuessing> guessingList =tcWorldcupGuessingService.getListByUserId(userId);
			// No records means nothing is cached and null is returned.
			if(null != guessingList && guessingList.size() > 0){
				list = new ArrayList<WorldCupMyGuessingResponse>();
				for(TcWorldcupGuessing g : guessingList ){
					WorldCupMyGuessingResponse worldCupGuessingResponse  = new WorldCupMyGuessingResponse();
					worldCupGuessingResponse.setId(g.getId());
					worldCupGuessingResponse.setName1(g.getName1());
					worldCupGuessingResponse.setName2(g.getName2());
					worldCupGuessingResponse.setName(g.getName());
					worldCupGuessingResponse.setCounts(g.getCounts());
					// A null reward count is left unset rather than converted.
					if(null != g.getRewardCount()){
						worldCupGuessingResponse.setRewardCount(g.getRewardCount().intValue());
					}
					// Only month and day are kept, e.g. "06-14".
					worldCupGuessingResponse.setStartTime(DateUtils.format(g.getStartTime(), "MM-dd"));
					worldCupGuessingResponse.setStatus(g.getStatus());
					
					list.add(worldCupGuessingResponse);
				}
				
				if(null != list && !list.isEmpty()){
					CodisPoolsUtil.setString(key.toString(),60*10,JSONArray.toJSONString(list));
				}
			}
		}
		
		return list;
	}
	
	/**
	 * 删除所有
	 * @param userId
	 */
	public void delAll(String userId){
		// Clears both per-user entries so the user's next reads rebuild from the database.
		delWorldCupFieldList(userId);
		delWorldCupMyGuessingList(userId);
	}
	
	/**
	 * 删除世界杯比赛场次缓存信息
	 */
	public void delWorldCupFieldList(String userId){
		// Removes only the "<key>:<userId>" entry; the shared key used when no user id is given is
		// not touched.
		CodisPoolsUtil.deleteKeyValue("MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST"+":"+userId);
	}
	/**
	 * 删除世界杯我的竞猜缓存信息
	 */
	public void delWorldCupMyGuessingList(String userId){
		CodisPoolsUtil.deleteKeyValue("MZ_APP_WORLD_CUP_MYGUESSING_LIST"+":"+userId);
	}
}

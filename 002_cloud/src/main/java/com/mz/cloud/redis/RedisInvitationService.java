/*
 * Caches a user's partner invitations for ten seconds and filters by status in memory, so one
 * entry per user serves every status. del evicts that entry, asynchronously under Spring's @Async.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.dao.TcInvitationDao;
import com.mz.cloud.entity.TcInvitation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * 合伙人2.0信息
 */
@Service
public class RedisInvitationService {
	
	private static final Logger log = LoggerFactory.getLogger(RedisInvitationService.class);
	
	@Autowired
	private TcInvitationDao tcInvitationDao;
	
	/**
	 * 根据用户ID、状态查询合伙人2.0是否邀请成功
	 */
	public List<TcInvitation> getTcInvitationList(String userId,Integer status){
		List<TcInvitation> list = null;
		String json = CodisPoolsUtil.getString("TOPIC_INVITATION_LIST_KEY"+userId);
		if(StringUtils.isNotBlank(json)){
			try {
				list = JSONArray.parseArray(json, TcInvitation.class);
			} catch (Exception e) {
				log.error("合伙人2.0信息缓存反序列化失败：" + e.getMessage());
				list = null;
			}
		}
		// An empty cached list counts as a miss. Any non-null database result is cached, including
		// an empty one.
		if(list==null||list.isEmpty()){
			TcInvitation tcInvitation = new TcInvitation();
			tcInvitation.setUserId(userId);
			list = tcInvitationDao.selectByExample(tcInvitation);
			if(list!=null){
				CodisPoolsUtil.setString("TOPIC_INVITATION_LIST_KEY"+userId, 10, JSONArray.toJSONString(list));
			}
		}
		// A null status returns the whole list. Otherwise it returns a new list holding only the
		// items whose status equals the argument.
		if(list!=null&&status!=null){
			List<TcInvitation> filtered = new ArrayList<TcInvitation>();
			for(TcInvitation item : list){
				if(status.equals(item.getStatus())){
					filtered.add(item);
				}
			}
			list = filtered;
		}
		return list;
	}
	
	/**
	 * When called through the Spring proxy with async enabled, eviction runs on another thread and
	 * may finish after the caller returns.
	 */
	@Async
	public void del(String userId){
		String key = "TOPIC_INVITATION_LIST_KEY" + userId;
		CodisPoolsUtil.deleteKeyValue(key);
	}
	
}

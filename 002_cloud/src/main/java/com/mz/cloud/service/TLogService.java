/*
 * Declares one call that records a TLog entry from request and device details and returns it.
 */
package com.mz.cloud.service;

import com.mz.cloud.entity.TLog;

/**
 * 操作日志
 * 
 */
public interface TLogService {

	TLog log(Integer category, String title,
			String content, String ip, String userId,
			String deviceId, String deviceType,
			Integer version, String systemVersion,
			String sourceChannel, String appKey,
			String jpushId, String globalPushId,
			String idfa, String mac);

}

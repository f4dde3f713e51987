/*
 * Writes one TLog row per call. Each argument is copied onto a new bean, logTime is set to the
 * current time, and the bean is saved with a selective insert.
 */
package com.mz.cloud.service;

import com.mz.cloud.dao.TLogDao;
import com.mz.cloud.entity.TLog;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 操作日志
 * 
 */

@Service
@Transactional
public class TLogServiceImpl implements TLogService {

	@Autowired
	private TLogDao dao;

	/**
	 * Parameters match the interface by position, so its version, appKey, jpushId and globalPushId
	 * arrive here as appVersion, appPackage, deviceToken and iosDeviceToken. They are stored under
	 * those fields.
	 */
	@Override
	public TLog log(Integer category, String title,
			String content, String ip, String userId,
			String deviceId, String deviceType,
			Integer appVersion, String systemVersion,
			String sourceChannel, String appPackage,
			String deviceToken, String iosDeviceToken,
			String idfa, String mac) {
		TLog bean = new TLog();
		bean.setCategory(category);
		bean.setTitle(title);
		bean.setContent(content);
		bean.setIp(ip);
		bean.setUserId(userId);
		bean.setDeviceId(deviceId);
		bean.setDeviceType(deviceType);
		bean.setAppVersion(appVersion);
		bean.setSystemVersion(systemVersion);
		bean.setSourceChannel(sourceChannel);
		bean.setAppPackage(appPackage);
		bean.setDeviceToken(deviceToken);
		bean.setIosDeviceToken(iosDeviceToken);
		bean.setIdfa(idfa);
		bean.setMac(mac);
		bean.setLogTime(new Date());
		dao.insertSelective(bean);
		// Returns the same bean that was passed to the DAO, including its logTime.
		return bean;
	}

}

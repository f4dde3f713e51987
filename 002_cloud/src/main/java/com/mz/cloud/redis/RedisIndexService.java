/*
 * Caches three app-launch lookups. The first is the iOS review subpackage switch per app package.
 * The second is the version-update record per package, version code and device type, and the third
 * is the single start-figure and global config. Each getter reads JSON from the cache and falls
 * back to its service on a blank or unparsable entry. Any non-null result is written back with no
 * expiry argument, so an entry stays until the matching del method removes it.
 */
package com.mz.cloud.redis;

import com.alibaba.fastjson.JSON;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.entity.TAppVersion;
import com.mz.cloud.entity.TStartFigure;
import com.mz.cloud.entity.TSubpackage;
import com.mz.cloud.service.TAppVersionService;
import com.mz.cloud.service.TStartFigureService;
import com.mz.cloud.service.TSubpackageService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RedisIndexService {

	private static final Logger log = LoggerFactory.getLogger(RedisIndexService.class);

	@Autowired
	private TSubpackageService tSubpackageService;
	@Autowired
	private TAppVersionService tAppVersionService;
	@Autowired
	private TStartFigureService tStartFigureService;

	/**
	 * 获取IOS审核分包控制
	 */
	public TSubpackage getSubPackage(String appPackage) {
		// A blank package returns null without touching cache or service.
		if (StringUtils.isBlank(appPackage)) {
			return null;
		}
		TSubpackage bean = null;
		String json = CodisPoolsUtil.getString("MZ_APP_SUB_PACKAGE_KEY:" + appPackage);
		if (StringUtils.isNotBlank(json)) {
			try {
				bean = JSON.parseObject(json, TSubpackage.class);
			} catch (Exception e) {
				log.error("iOS分包控制缓存反序列化失败：" + e.getMessage());
				bean = null;
			}
		}
		if (bean == null) {
			bean = tSubpackageService.findById(appPackage);
			if (bean != null) {
				CodisPoolsUtil.setString("MZ_APP_SUB_PACKAGE_KEY:" + appPackage, JSON.toJSONString(bean));
			}
		}
		return bean;
	}

	/**
	 * 检查APP版本更新缓存操作
	 */
	public TAppVersion getAppVersion(String appPackage, Integer versionCode, String deviceType) {
		if (StringUtils.isBlank(appPackage) || versionCode == null || StringUtils.isBlank(deviceType)) {
			return null;
		}
		TAppVersion bean = null;
		// The parts are joined without separators and upper-cased, so "com.a.app", 12 and "ios"
		// give "MZ_APP_CHECK_VERSION_KEY:COM.A.APP12IOS". delAppVersion must repeat this exact
		// construction to hit the same key.
		String key = StringUtils
				.upperCase("MZ_APP_CHECK_VERSION_KEY:" + appPackage + versionCode + deviceType);
		String json = CodisPoolsUtil.getString(key);
		if (StringUtils.isNotBlank(json)) {
			try {
				bean = JSON.parseObject(json, TAppVersion.class);
			} catch (Exception e) {
				log.error("APP版本更新缓存反序列化失败：" + e.getMessage());
				bean = null;
			}
		}
		if (bean == null) {
			TAppVersion tAppVersion = new TAppVersion();
			tAppVersion.setAppPackage(appPackage);
			tAppVersion.setVersionCode(versionCode);
			tAppVersion.setOperatingSystem(deviceType);
			// The record is looked up by the combination of package, version code and operating
			// system.
			bean = tAppVersionService.findByUnique(tAppVersion);
			if (bean != null) {
				CodisPoolsUtil.setString(key, JSON.toJSONString(bean));
			}
		}
		return bean;
	}

	/**
	 * 获取启动图&全局配置
	 */
	public TStartFigure getStartFigure() {
		TStartFigure bean = null;
		String json = CodisPoolsUtil.getString("MZ_APP_START_FIGURE_KEY");
		if (StringUtils.isNotBlank(json)) {
			try {
				bean = JSON.parseObject(json, TStartFigure.class);
			} catch (Exception e) {
				log.error("启动图&全局配置缓存反序列化失败：" + e.getMessage());
				bean = null;

			}
		}
		if (bean == null) {
			// The config is a single record, so one fixed key covers it.
			bean = tStartFigureService.findByUnique();
			if (bean != null) {
				CodisPoolsUtil.setString("MZ_APP_START_FIGURE_KEY", JSON.toJSONString(bean));
			}
		}
		return bean;
	}
	
	/**
	 * 移除IOS审核分包
	 */
	public void delSubPackage(String appPackage){
		CodisPoolsUtil.deleteKeyValue("MZ_APP_SUB_PACKAGE_KEY:" + appPackage);
	}
	
	/**
	 * 移除APP版本更新
	 */
	public void delAppVersion(String appPackage, Integer versionCode, String deviceType){
		String key = StringUtils.upperCase("MZ_APP_CHECK_VERSION_KEY:" + appPackage + versionCode + deviceType);
		CodisPoolsUtil.deleteKeyValue(key);
	}
	
	/**
	 * 移除启动图&全局配置
	 */
	public void delStartFigure(){
		CodisPoolsUtil.deleteKeyValue("MZ_APP_START_FIGURE_KEY");
	}
}

/*
 * Captures one logged event. It records who (userId), what (category, title, content) and where
 * from: IP, device id and type, two device tokens, idfa, mac and system version. It also holds the
 * app package, app version and source channel, stamped with logTime. The class declares no id
 * field, unlike several neighbouring entities. All values are stored exactly as their setters
 * receive them.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TLog extends BaseEntity {

	private static final long serialVersionUID = -2468889592127160605L;

	/** 用户id */
	private String userId;

	/** 类别 */
	private Integer category;

	/** 标题 */
	private String title;

	/** 内容 */
	private String content;

	/**
	 * Stored exactly as passed to setIp, with no parsing or normalising.
	 */
	private String ip;

	/** 设备id */
	private String deviceId;

	/** 设备类型 */
	private String deviceType;

	/**
	 * deviceToken and iosDeviceToken are independent, so a row may carry either, both or neither;
	 * nothing here enforces a choice.
	 */
	private String deviceToken;

	private String iosDeviceToken;

	private String idfa;

	private String mac;

	/** 系统版本 */
	private String systemVersion;

	/** 应用包名 */
	private String appPackage;

	/** 应用版本 */
	private Integer appVersion;

	/** 来源渠道 */
	private String sourceChannel;

	/** 日志时间 */
	private Date logTime;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public String getIosDeviceToken() {
		return iosDeviceToken;
	}

	public void setIosDeviceToken(String iosDeviceToken) {
		this.iosDeviceToken = iosDeviceToken;
	}

	public String getIdfa() {
		return idfa;
	}

	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getSystemVersion() {
		return systemVersion;
	}

	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}

	public String getAppPackage() {
		return appPackage;
	}

	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}

	public Integer getAppVersion() {
		return appVersion;
	}

	/**
	 * appVersion is an Integer while systemVersion is a String, so only the app version can be
	 * compared numerically.
	 */
	public void setAppVersion(Integer appVersion) {
		this.appVersion = appVersion;
	}

	public String getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}

	/**
	 * Nothing here defaults logTime to the current time, so it stays null unless a caller sets it.
	 */
	public Date getLogTime() {
		return logTime;
	}

	public void setLogTime(Date logTime) {
		this.logTime = logTime;
	}
}

/*
 * Records one app install per device: its platform, package and version, install channel, system
 * version, push tokens, network identifiers, login flag, the user linked to it and timestamps.
 * Every field is a boxed or object type that starts as null, and each setter stores exactly what
 * it is given.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class UAppDevice extends BaseEntity {

	private static final long serialVersionUID = 5383384352952543682L;

	/** 设备号（主键） */
	private String deviceId;
	/**
	 * Nothing here requires a value, so code that reads it must allow null.
	 */
	private String userId;

	/** 设备类型 ios/android */
	private String deviceType;
	private String appPackage;
	/**
	 * This is an Integer, so versions compare numerically and 110 ranks above 19. A String field
	 * such as systemVersion would sort "110" before "19".
	 */
	private Integer appVersion;
	private String sourceChannel;
	private String systemVersion;
	/**
	 * This is kept separate from iosDeviceToken. Nothing here ties either token to deviceType, so
	 * both may be set or both may be empty.
	 */
	private String deviceToken;
	private String iosDeviceToken;
	private String idfa;
	private String mac;
	private String ip;

	/** 是否登录 */
	private Boolean login;
	private Date createTime;
	private Date updateTime;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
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

	public void setAppVersion(Integer appVersion) {
		this.appVersion = appVersion;
	}

	public String getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}

	public String getSystemVersion() {
		return systemVersion;
	}

	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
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

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * The value is boxed, so it has three states. Unboxing an unset value, as in if (getLogin()),
	 * throws NullPointerException.
	 */
	public Boolean getLogin() {
		return login;
	}

	public void setLogin(Boolean login) {
		this.login = login;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}

/*
 * Stores per-application settings under an appId. These are the secret, type, access and frequency
 * ceilings, IP and mobile allow lists, SMS code send limits, and the wrong-password and
 * wrong-pay-password counters with their cache lifetimes. The bean only holds values and enforces
 * no limit itself, so each number takes effect only where callers read and compare it. Limits are
 * boxed Integers and enable is a boxed Boolean, so any of them may be null and must be checked
 * before unboxing.
 */
package com.mz.cloud.entity;

public class TApp extends BaseEntity {

	private static final long serialVersionUID = 8964369241586895984L;

	/** 身份信息（appkey） */
	private String appId;

	/** 客户端密钥 */
	private String appSecret;

	/** 应用类型 */
	private Integer type;

	/** 最大访问次数 */
	private Integer accessTimes;

	/** 最大访问频率 */
	private Integer frequency;

	/** 信任IP */
	private String ipTrust;

	/** IP白名单 */
	private String ipWhite;

	/** 手机号白名单 */
	private String mobileWhite;

	/** 再次请求验证码的间隔时间 */
	private Integer codeInterval;

	/** IP验证码次数限制 */
	private Integer ipSendTimes;

	/** 相同手机号码验证码发送次数限制 */
	private Integer mobileSendTimes;

	/** 验证码错误允许输入次数 */
	private Integer captchaErrorTimes;

	/** 密码错误允许输入次数 */
	private Integer errorTimes;

	/** 密码错误次数的缓存过期时间（秒） */
	private Integer errorInterval;

	/** 支付密码错误允许输入次数 */
	private Integer payErrorTimes;

	/** 支付密码错误次数的缓存过期时间（秒） */
	private Integer payErrorInterval;

	/** 是否启用 */
	private Boolean enable;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * Returned exactly as held, and this bean applies no masking, so anything that dumps every
	 * getter will include it.
	 */
	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getAccessTimes() {
		return accessTimes;
	}

	public void setAccessTimes(Integer accessTimes) {
		this.accessTimes = accessTimes;
	}

	public Integer getFrequency() {
		return frequency;
	}

	public void setFrequency(Integer frequency) {
		this.frequency = frequency;
	}

	public String getIpTrust() {
		return ipTrust;
	}

	public void setIpTrust(String ipTrust) {
		this.ipTrust = ipTrust;
	}

	/**
	 * ipTrust, ipWhite and mobileWhite are each a single String. The code that writes and reads
	 * them decides how several entries are separated inside it.
	 */
	public String getIpWhite() {
		return ipWhite;
	}

	public void setIpWhite(String ipWhite) {
		this.ipWhite = ipWhite;
	}

	public String getMobileWhite() {
		return mobileWhite;
	}

	public void setMobileWhite(String mobileWhite) {
		this.mobileWhite = mobileWhite;
	}

	public Integer getCodeInterval() {
		return codeInterval;
	}

	public void setCodeInterval(Integer codeInterval) {
		this.codeInterval = codeInterval;
	}

	public Integer getIpSendTimes() {
		return ipSendTimes;
	}

	public void setIpSendTimes(Integer ipSendTimes) {
		this.ipSendTimes = ipSendTimes;
	}

	public Integer getMobileSendTimes() {
		return mobileSendTimes;
	}

	public void setMobileSendTimes(Integer mobileSendTimes) {
		this.mobileSendTimes = mobileSendTimes;
	}

	public Integer getCaptchaErrorTimes() {
		return captchaErrorTimes;
	}

	public void setCaptchaErrorTimes(Integer captchaErrorTimes) {
		this.captchaErrorTimes = captchaErrorTimes;
	}

	public Integer getErrorTimes() {
		return errorTimes;
	}

	public void setErrorTimes(Integer errorTimes) {
		this.errorTimes = errorTimes;
	}

	/**
	 * The field comment gives this value in seconds. payErrorInterval pairs with payErrorTimes the
	 * same way errorInterval pairs with errorTimes.
	 */
	public Integer getErrorInterval() {
		return errorInterval;
	}

	public void setErrorInterval(Integer errorInterval) {
		this.errorInterval = errorInterval;
	}

	public Integer getPayErrorTimes() {
		return payErrorTimes;
	}

	public void setPayErrorTimes(Integer payErrorTimes) {
		this.payErrorTimes = payErrorTimes;
	}

	public Integer getPayErrorInterval() {
		return payErrorInterval;
	}

	public void setPayErrorInterval(Integer payErrorInterval) {
		this.payErrorInterval = payErrorInterval;
	}

	/**
	 * Returns Boolean.TRUE, Boolean.FALSE or null. Writing if (getEnable()) throws
	 * NullPointerException when the value is unset, while Boolean.TRUE.equals(getEnable()) treats
	 * null as disabled.
	 */
	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
}

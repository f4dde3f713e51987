/*
 * Holds login data for a user under an app: username, mobile, email, password and its salt. The
 * bean does no hashing or comparison. It stores exactly what setPassword and setSalt receive, so
 * any transformation must happen before they are called.
 */
package com.mz.cloud.entity;

public class TLogin extends BaseEntity {

	private static final long serialVersionUID = 6971442605714199784L;

	/** 用户id */
	private String userId;

	/** 应用标识 */
	private String appId;

	/** 用户名 */
	private String username;

	/** 手机号码 */
	private String mobile;

	/** 密码 */
	private String password;

	/** 密码盐 */
	private String salt;

	/** 邮箱 */
	private String email;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Returned as held and unmasked, so code that dumps every getter exposes it.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSalt() {
		return salt;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}

/*
 * Carries the mobile number, WeChat openId and once-token for an SMS code request; all three must
 * be present, and the mobile must also match the MOBILE pattern, each check reporting its own
 * error code and message.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;
import com.mz.cloud.valid.annotation.RegEx;
import com.mz.cloud.valid.aop.RegexType;

import java.io.Serializable;

/** 
 * @Description： <p>接收发送短信验证码的请求</p>
 * 
 */
public class CheckCodeRequest implements Serializable{

	/**
	 * An explicit serialVersionUID keeps serialized instances compatible when the class is
	 * recompiled.
	 */
	private static final long serialVersionUID = -5916375415998856446L;

	
	/** 
	 * 手机号
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入手机号码")
	@RegEx(RegExType=RegexType.MOBILE,ErrorCode ="100024",ErrorMsg="请输入正确的手机号码")
	private String mobile;
	
	
	/**
	 * 微信开放Id
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入openId")
	private String openId;
	
	/**
	 * 一次性Token值
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="缺少onceToken参数")
	private String onceToken;
	
	
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}


	public String getOnceToken() {
		return onceToken;
	}


	public void setOnceToken(String onceToken) {
		this.onceToken = onceToken;
	}
}

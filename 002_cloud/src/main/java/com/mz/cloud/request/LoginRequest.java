/*
 * Request that binds a WeChat openId to an already registered mobile number and logs in with an
 * SMS code. All three fields are marked @NotNull with code 100022, and mobile is also checked
 * against the MOBILE pattern type with code 100024.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;
import com.mz.cloud.valid.annotation.RegEx;
import com.mz.cloud.valid.aop.RegexType;

import java.io.Serializable;

/** 
 * @Description： <p>微信绑定已注册手机号并登录请求参数</p>
 * 
 */
public class LoginRequest implements Serializable {

	private static final long serialVersionUID = -838705658358501334L;

	/** 
	 * 手机号
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入手机号码")
	@RegEx(RegExType=RegexType.MOBILE,ErrorCode ="100024",ErrorMsg="请输入正确的手机号码")
	private String mobile;

	/**
	 * 验证码
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入短信验证码")
	@RegEx(value="^[0-9]{6}$",ErrorMsg="短信验证码为6位数字")
	private String checkCode;

	/**
	 * 微信开放Id
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入openId")
	private String openId;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCheckCode() {
		return checkCode;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
}

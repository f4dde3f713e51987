/*
 * Request body for checking a graphical captcha: the identifier issued for it and the text the
 * user typed. Both fields are marked @NotNull with the same error code 100022, so only the message
 * tells a missing uuid from a missing captcha.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>校验图形验证码请求参数</p>
 * 
 */
public class CaptchaValidRequest implements Serializable {

	private static final long serialVersionUID = -5723814183259111554L;

	/** 
	 * 图形验证码标识
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请传入图形验证码标识")
	private String uuid;

	/** 
	 * 图形验证码
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入图形验证码")
	private String captcha;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
}

/*
 * Request body carrying the identifier of a graphical captcha; unlike the validation request, uuid
 * has no @NotNull annotation.
 */
package com.mz.cloud.request;

import java.io.Serializable;

/** 
 * @Description： <p>获取图形验证码请求参数</p>
 * 
 */
public class CaptchaRequest implements Serializable {

	private static final long serialVersionUID = -1958353820238240663L;

	/** 
	 * 图形验证码标识
	 */
	private String uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}

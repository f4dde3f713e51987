/*
 * Request that exchanges a WeChat openId for a token; its single openId field is marked @NotNull
 * with error code 100022.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>通过openId获取token请求参数</p>
 * 
 */
public class OpenIdRequest implements Serializable {

	private static final long serialVersionUID = -6400755546045218665L;

	/**
	 * 微信开放Id
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入openId")
	private String openId;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
}

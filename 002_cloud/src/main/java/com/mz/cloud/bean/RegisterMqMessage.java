/*
 * Single-field serializable payload; userId stays null until setUserId is called, since no
 * constructor sets it.
 */
package com.mz.cloud.bean;

import java.io.Serializable;

/**
 * 注册成功消息（MQ消息体，JSON）
 */
public class RegisterMqMessage implements Serializable {

	private static final long serialVersionUID = 7218340965512367418L;

	/** 用户编号 */
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

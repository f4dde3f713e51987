/*
 * Describes one SMS row: target phone, message text, sender IP, source, status, timer and type
 * flags, and a creation time. Every field is a nullable box or reference, stored by its setter
 * without checks.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class SSms extends BaseEntity {

	private static final long serialVersionUID = -8853934558624551118L;

	private Integer id;

	/** 手机号 */
	private String phone;

	/** 短信内容 */
	private String content;

	private String ip;

	/** 来源 */
	private String source;

	/** 状态：0未发送 */
	private Integer status;

	/** 0即时短信 */
	private Integer timer;

	/** 1验证码短信 */
	private Integer type;

	/** 创建时间 */
	private Date createTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * The field comments name a single code each: status 0, timer 0 and type 1. Other codes are
	 * set by callers and null is possible, so null-check before unboxing any of the three.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getTimer() {
		return timer;
	}

	public void setTimer(Integer timer) {
		this.timer = timer;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}

/*
 * Records a customer's reservation within a topic: user id, mobile, real name, reservation type,
 * amount, status and timestamps. All values are nullable and set without checks. preType and
 * status are bare Integers whose codes are not defined here.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcCustomerPre extends BaseEntity {

	private static final long serialVersionUID = 6597234441036462799L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 手机号码 */
	private String mobile;

	/** 真实姓名 */
	private String realname;

	/** 预约类型 */
	private Integer preType;

	/** 预约金额 */
	private BigDecimal amount;

	/** 状态 */
	private Integer status;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public Integer getPreType() {
		return preType;
	}

	public void setPreType(Integer preType) {
		this.preType = preType;
	}

	/**
	 * The scale is whatever the caller supplied, so both 100 and 100.00 can occur. They differ
	 * under equals but are equal under compareTo.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Unboxing a null status throws NullPointerException, so compare with equals or null-check
	 * first.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

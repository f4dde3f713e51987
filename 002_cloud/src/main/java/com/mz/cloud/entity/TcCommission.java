/*
 * Describes a commission owed to an inviter for an invitee within a topic. It holds the amount,
 * status, description, the invitee's mobile and real name, an attached UUser, an unpaid time and
 * timestamps. statusList sits beside status as a query condition. id is a String here, whereas
 * most neighbouring entities use Integer.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcCommission extends BaseEntity {

	private static final long serialVersionUID = -6610835519163860781L;

	private String id;

	/** 会话id */
	private Integer topicId;

	/** 邀请人id */
	private String userId;

	/** 被邀请人id */
	private String investorId;

	/** 提成金额 */
	private BigDecimal amount;

	/** 状态 */
	private Integer status;

	/** 状态列表（查询条件） */
	private Integer[] statusList;

	/** 描述 */
	private String description;

	/** 被邀请人手机号码 */
	private String mobile;

	/** 被邀请人真实姓名 */
	private String realname;

	/** 被邀请人用户信息 */
	private UUser uUser;

	private Date unpaidTime;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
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

	public String getInvestorId() {
		return investorId;
	}

	public void setInvestorId(String investorId) {
		this.investorId = investorId;
	}

	/**
	 * Compare amounts with compareTo, since BigDecimal equals treats 1.0 and 1.00 as different.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Returns the array itself, and the setter likewise keeps the caller's array, so later changes
	 * to that array show up in this object.
	 */
	public Integer[] getStatusList() {
		return statusList;
	}

	public void setStatusList(Integer[] statusList) {
		this.statusList = statusList;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	/**
	 * With a lowercase u after get, JavaBeans introspection sees the property as uUser. Renaming
	 * the accessors to getUUser and setUUser would change the property name to UUser.
	 */
	public UUser getuUser() {
		return uUser;
	}

	public void setuUser(UUser uUser) {
		this.uUser = uUser;
	}

	public Date getUnpaidTime() {
		return unpaidTime;
	}

	public void setUnpaidTime(Date unpaidTime) {
		this.unpaidTime = unpaidTime;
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

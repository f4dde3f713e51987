/*
 * Carries one invitation link within a topic: the inviting user, the invited user, what that
 * invitee invested and when, and whether the related reward has been claimed. The class only holds
 * values through plain getters and setters, with no checks or defaults, so every field starts as
 * null.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcInvitation extends BaseEntity {

	/**
	 * Fixed serialization version; changing it breaks reading instances that were serialized with
	 * the old value.
	 */
	private static final long serialVersionUID = 4192540389322507156L;

	private String id;

	/** 会话id */
	private Integer topicId;

	/** 邀请人id */
	private String userId;

	/** 被邀请人id */
	private String investorId;

	/** 投资金额 */
	private BigDecimal amount;

	/** 投资时间 */
	private Date dealTime;

	/** 状态 1未领取 2已领取 */
	private Integer status;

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

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getDealTime() {
		return dealTime;
	}

	public void setDealTime(Date dealTime) {
		this.dealTime = dealTime;
	}

	/**
	 * Returns the boxed code, which is null until set, so compare it with a null-safe check rather
	 * than unboxing it.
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

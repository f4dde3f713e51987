/*
 * Holds a user's rate-increase state within a topic: total assets, the initial, current and
 * maximum increase rates, and timestamps. The class declares no id field of its own, and nothing
 * here enforces one row per user and topic.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcIncreaseUser extends BaseEntity {

	private static final long serialVersionUID = -3614845407148550477L;

	/** 用户id */
	private String userId;

	/** 会话id */
	private Integer topicId;

	/** 总资产 */
	private BigDecimal totalAssets;

	/** 初始加息率 */
	private BigDecimal initialInterest;

	/** 当前加息率 */
	private BigDecimal currentInterest;

	/** 最高加息率 */
	private BigDecimal maxIncreaseInterest;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}

	/**
	 * Stored as set; it is never recomputed from other fields.
	 */
	public BigDecimal getTotalAssets() {
		return totalAssets;
	}

	public void setTotalAssets(BigDecimal totalAssets) {
		this.totalAssets = totalAssets;
	}

	public BigDecimal getInitialInterest() {
		return initialInterest;
	}

	public void setInitialInterest(BigDecimal initialInterest) {
		this.initialInterest = initialInterest;
	}

	/**
	 * No rule here keeps currentInterest between initialInterest and maxIncreaseInterest.
	 * setCurrentInterest stores any value, even one above the maximum.
	 */
	public BigDecimal getCurrentInterest() {
		return currentInterest;
	}

	public void setCurrentInterest(BigDecimal currentInterest) {
		this.currentInterest = currentInterest;
	}

	public BigDecimal getMaxIncreaseInterest() {
		return maxIncreaseInterest;
	}

	public void setMaxIncreaseInterest(BigDecimal maxIncreaseInterest) {
		this.maxIncreaseInterest = maxIncreaseInterest;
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

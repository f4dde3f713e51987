/*
 * Keeps per-user running totals of investment in one topic, split by product term into 30, 60, 90
 * and 180 day buckets, with creation and update times. The userId field often carries the topic id
 * joined with the user id, so it can identify one row per user per topic.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcRiceGlueBall extends BaseEntity {

	private static final long serialVersionUID = 8715046241886632216L;

	/** 用户id（多为 会话id+用户id） */
	private String userId;

	/** 会话id */
	private Integer topicId;

	/** 30天产品累计投资金额 */
	private BigDecimal amount30;

	/** 60天产品累计投资金额 */
	private BigDecimal amount60;

	/** 90天产品累计投资金额 */
	private BigDecimal amount90;

	/** 180天产品累计投资金额 */
	private BigDecimal amount180;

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
	 * Each bucket is a separate BigDecimal; a 45-day product fits none of the four, and placing
	 * amounts into buckets happens outside this class.
	 */
	public BigDecimal getAmount30() {
		return amount30;
	}

	public void setAmount30(BigDecimal amount30) {
		this.amount30 = amount30;
	}

	public BigDecimal getAmount60() {
		return amount60;
	}

	public void setAmount60(BigDecimal amount60) {
		this.amount60 = amount60;
	}

	public BigDecimal getAmount90() {
		return amount90;
	}

	public void setAmount90(BigDecimal amount90) {
		this.amount90 = amount90;
	}

	public BigDecimal getAmount180() {
		return amount180;
	}

	public void setAmount180(BigDecimal amount180) {
		this.amount180 = amount180;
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

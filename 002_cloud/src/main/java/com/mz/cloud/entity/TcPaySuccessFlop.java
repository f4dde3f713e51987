/*
 * Records one paid order inside a topic for the flip-card reward flow: the order number, user,
 * invested amount, deal time, product term and the rewards drawn for it. The order number takes
 * the place of an id field and is the only identifying value.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcPaySuccessFlop extends BaseEntity {

	private static final long serialVersionUID = -8527033369344917702L;

	/** 订单号 */
	private String orderNo;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 投资金额 */
	private BigDecimal amount;

	/** 投资时间 */
	private Date dealTime;

	/** 产品期限 */
	private Integer interestLimit;

	/** 奖励id，逗号分隔 */
	private String rewardId;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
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
	 * Named interestLimit here but carries the same product term that the config and reward types
	 * call productLimit.
	 */
	public Integer getInterestLimit() {
		return interestLimit;
	}

	public void setInterestLimit(Integer interestLimit) {
		this.interestLimit = interestLimit;
	}

	/**
	 * Several reward ids share one comma-separated string; callers must split on commas and parse
	 * each piece, for example "3,7" holds the ids 3 and 7.
	 */
	public String getRewardId() {
		return rewardId;
	}

	public void setRewardId(String rewardId) {
		this.rewardId = rewardId;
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

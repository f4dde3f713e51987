/*
 * Holds one user's standing on a product leaderboard under a rule: the place reached, total
 * invested, time of the last investment and the reward amount. The String id joins product id and
 * user id, the same form TcRankPassbook stores in rewardId.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcRankReward extends BaseEntity {

	private static final long serialVersionUID = -3803612649622864922L;

	/** 产品id+用户id */
	private String id;

	/** 排行榜规则id */
	private Integer ruleId;

	/** 产品id */
	private Integer productId;

	/** 用户id */
	private String userId;

	/** 名次 */
	private Integer ranking;

	/** 累计投资金额 */
	private BigDecimal totalAmount;

	/** 最后投资时间 */
	private Date lastDealTime;

	/** 奖励金额 */
	private BigDecimal reward;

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

	public Integer getRuleId() {
		return ruleId;
	}

	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Ranking is a boxed Integer and stays null until set.
	 */
	public Integer getRanking() {
		return ranking;
	}

	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}

	/**
	 * The total is a stored sum; the class does not add to it, so callers must read it, add the
	 * new amount and write it back.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Date getLastDealTime() {
		return lastDealTime;
	}

	public void setLastDealTime(Date lastDealTime) {
		this.lastDealTime = lastDealTime;
	}

	public BigDecimal getReward() {
		return reward;
	}

	public void setReward(BigDecimal reward) {
		this.reward = reward;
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

/*
 * Leaderboard row for one user on one product under a rank rule: place, cumulative investment,
 * last deal time and reward. Because the String id combines product and user, the same user on two
 * products yields two rows. The ranking is stored as given; nothing here derives it from
 * totalAmount or lastDealTime.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class RankingBean extends BaseEntity {

	private static final long serialVersionUID = -7044675219585146692L;

	/** 主键（产品ID+用户ID） */
	private String id;

	/** 排行榜规则ID */
	private Integer ruleId;

	/** 产品ID */
	private Integer productId;

	/** 用户ID */
	private String userId;

	/** 名次 */
	private Integer ranking;

	/** 累计投资金额 */
	private BigDecimal totalAmount;

	/** 最后投资时间 */
	private Date lastDealTime;

	/** 奖励金额 */
	private BigDecimal reward;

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
	 * A boxed Integer, so an unranked row can return null; unboxing it unchecked throws
	 * NullPointerException.
	 */
	public Integer getRanking() {
		return ranking;
	}

	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}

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
}

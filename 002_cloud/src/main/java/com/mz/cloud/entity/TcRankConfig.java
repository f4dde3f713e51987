/*
 * Sets the reward amount for a given ranking place and product term under one leaderboard rule
 * identified by ruleId.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;

public class TcRankConfig extends BaseEntity {

	private static final long serialVersionUID = 1970829457691761674L;

	private Integer id;

	/** 排行榜规则id */
	private Integer ruleId;

	/** 名次 */
	private Integer ranking;

	/** 产品期限 */
	private Integer interestLimit;

	/** 奖励金额 */
	private BigDecimal reward;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRuleId() {
		return ruleId;
	}

	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * Ranking and term together pick a row within a rule; this class does not prevent duplicates.
	 */
	public Integer getRanking() {
		return ranking;
	}

	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}

	public Integer getInterestLimit() {
		return interestLimit;
	}

	public void setInterestLimit(Integer interestLimit) {
		this.interestLimit = interestLimit;
	}

	/**
	 * Reward is a BigDecimal so amounts stay exact.
	 */
	public BigDecimal getReward() {
		return reward;
	}

	public void setReward(BigDecimal reward) {
		this.reward = reward;
	}
}

/*
 * Defines one entry of a prize table: for a topic and chance type, which prize can be won, its
 * name and the chance of winning it. Whether the probabilities for one topic and chance type add
 * up to a fixed total is not checked here.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;

public class TcProbability extends BaseEntity {

	private static final long serialVersionUID = 7969225237403283485L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 机会类型 */
	private Integer chanceType;

	/** 奖品id */
	private Integer prizeId;

	/** 奖品名称 */
	private String prizeName;

	/** 中奖概率 */
	private BigDecimal probability;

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

	public Integer getChanceType() {
		return chanceType;
	}

	public void setChanceType(Integer chanceType) {
		this.chanceType = chanceType;
	}

	public Integer getPrizeId() {
		return prizeId;
	}

	public void setPrizeId(Integer prizeId) {
		this.prizeId = prizeId;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	/**
	 * BigDecimal keeps the configured chance exact.
	 */
	public BigDecimal getProbability() {
		return probability;
	}

	public void setProbability(BigDecimal probability) {
		this.probability = probability;
	}
}

/*
 * Counts the draw chances a user holds for each chance type within a topic, along with an
 * accumulated amount and timestamps. The same object also carries minChanceCount, which its field
 * comment marks as a query condition. One instance can therefore serve both as a row and as search
 * criteria.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcChanceTypeCount extends BaseEntity {

	private static final long serialVersionUID = -3515614181504564495L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 机会类型 */
	private Integer chanceType;

	/** 抽奖次数 */
	private Integer chanceCount;

	/** 查询条件：抽奖次数不少于 */
	private Integer minChanceCount;

	/** 累计投资金额 */
	private BigDecimal amount;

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

	public Integer getChanceType() {
		return chanceType;
	}

	public void setChanceType(Integer chanceType) {
		this.chanceType = chanceType;
	}

	public Integer getChanceCount() {
		return chanceCount;
	}

	public void setChanceCount(Integer chanceCount) {
		this.chanceCount = chanceCount;
	}

	/**
	 * Leave this null when no lower bound is wanted. How null is treated is up to the query that
	 * reads it.
	 */
	public Integer getMinChanceCount() {
		return minChanceCount;
	}

	public void setMinChanceCount(Integer minChanceCount) {
		this.minChanceCount = minChanceCount;
	}

	/**
	 * BigDecimal keeps decimal sums exact: 0.1 plus 0.2 gives exactly 0.3, which double arithmetic
	 * would not.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

/*
 * Holds one tier of a topic's rate-increase configuration: a total-assets range with lower and
 * upper bounds, the range of the maximum increase rate for that tier, and a creation time. The
 * bean does not check that each minimum is at or below its maximum, nor that tiers avoid
 * overlapping.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcIncreaseRateConfig extends BaseEntity {

	private static final long serialVersionUID = -2871646535400644694L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 总资产下限 */
	private BigDecimal totalAssetsMin;

	/** 总资产上限 */
	private BigDecimal totalAssetsMax;

	/** 最高加息率下限 */
	private BigDecimal increaseInterestMin;

	/** 最高加息率上限 */
	private BigDecimal increaseInterestMax;

	/** 创建时间 */
	private Date createTime;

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

	/**
	 * Whether totalAssetsMin and totalAssetsMax are inclusive is decided by the code that matches
	 * assets to a tier. Compare them with compareTo, since equals also checks scale.
	 */
	public BigDecimal getTotalAssetsMin() {
		return totalAssetsMin;
	}

	public void setTotalAssetsMin(BigDecimal totalAssetsMin) {
		this.totalAssetsMin = totalAssetsMin;
	}

	public BigDecimal getTotalAssetsMax() {
		return totalAssetsMax;
	}

	public void setTotalAssetsMax(BigDecimal totalAssetsMax) {
		this.totalAssetsMax = totalAssetsMax;
	}

	public BigDecimal getIncreaseInterestMin() {
		return increaseInterestMin;
	}

	public void setIncreaseInterestMin(BigDecimal increaseInterestMin) {
		this.increaseInterestMin = increaseInterestMin;
	}

	public BigDecimal getIncreaseInterestMax() {
		return increaseInterestMax;
	}

	public void setIncreaseInterestMax(BigDecimal increaseInterestMax) {
		this.increaseInterestMax = increaseInterestMax;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}

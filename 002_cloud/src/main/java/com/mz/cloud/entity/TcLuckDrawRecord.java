/*
 * Logs a single lucky-draw result: which user in which topic drew, the chance type used and the
 * prize won, with the prize name copied into the row. Because the name is stored next to prizeId,
 * renaming a prize later does not change past records.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TcLuckDrawRecord extends BaseEntity {

	private static final long serialVersionUID = 8894296060705259579L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 机会类型 */
	private Integer chanceType;

	/** 奖品id */
	private Integer prizeId;

	/** 奖品名称 */
	private String name;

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The chance type is an unconstrained Integer; which codes exist is decided outside this
	 * class.
	 */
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}

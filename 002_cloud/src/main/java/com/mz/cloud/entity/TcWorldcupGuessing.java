/*
 * Records one user's guess on a team in a match: the match and team ids, how many balls were
 * staked, a status, display names and the reward in balls, plus the match start time copied in.
 * The id joins match id, team id and user id with underscores, so a user backing the same team
 * twice in one match maps to the same id.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcWorldcupGuessing extends BaseEntity {

	private static final long serialVersionUID = -7909995091335417338L;

	/** 主键：场次id_球队id_用户id */
	private String id;

	/** 场次id */
	private String fieldId;

	/** 球队id */
	private Integer teamId;
	private String userId;

	/** 竞猜球数 */
	private Integer counts;
	private Integer status;
	private String name;
	private String name1;
	private String name2;

	/** 奖励球数 */
	private BigDecimal rewardCount;

	/** 比赛开始时间 */
	private Date startTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public Integer getTeamId() {
		return teamId;
	}

	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The stake is a whole Integer while rewardCount is a BigDecimal, so rewards can be
	 * fractional, for example a stake of 3 balls may yield 4.5.
	 */
	public Integer getCounts() {
		return counts;
	}

	public void setCounts(Integer counts) {
		this.counts = counts;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName1() {
		return name1;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public BigDecimal getRewardCount() {
		return rewardCount;
	}

	public void setRewardCount(BigDecimal rewardCount) {
		this.rewardCount = rewardCount;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

}

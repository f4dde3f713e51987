/*
 * Describes one match for guessing: the two teams with ids, names and badges, their odds, the
 * scores, the kick-off time and a status. Every team-specific value is stored twice with suffix 1
 * or 2, so code must keep the suffixes aligned, for example odds1 goes with team1 and score1.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcWorldcupField extends BaseEntity {

	private static final long serialVersionUID = 7572558329739840909L;

	/** 场次id */
	private String id;

	/** 球队1 id */
	private Integer team1;

	/** 球队2 id */
	private Integer team2;

	/** 球队1名称 */
	private String name1;

	/** 球队2名称 */
	private String name2;

	/** 球队1队徽 */
	private String badge1;

	/** 球队2队徽 */
	private String badge2;

	/** 球队1赔率 */
	private BigDecimal odds1;

	/** 球队2赔率 */
	private BigDecimal odds2;

	/** 球队1比分 */
	private Integer score1;

	/** 球队2比分 */
	private Integer score2;

	/** 比赛开始时间 */
	private Date startTime;

	/** 比赛状态 1未开始或进行中 */
	private Integer status;

	/**
	 * Match id is a String and reappears as fieldId in guesses and as the first part of a guess
	 * id.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getTeam1() {
		return team1;
	}

	public void setTeam1(Integer team1) {
		this.team1 = team1;
	}

	public Integer getTeam2() {
		return team2;
	}

	public void setTeam2(Integer team2) {
		this.team2 = team2;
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

	public String getBadge1() {
		return badge1;
	}

	public void setBadge1(String badge1) {
		this.badge1 = badge1;
	}

	public String getBadge2() {
		return badge2;
	}

	public void setBadge2(String badge2) {
		this.badge2 = badge2;
	}

	/**
	 * Kept exact as BigDecimal, so 1.5 stays 1.5 rather than a binary approximation.
	 */
	public BigDecimal getOdds1() {
		return odds1;
	}

	public void setOdds1(BigDecimal odds1) {
		this.odds1 = odds1;
	}

	public BigDecimal getOdds2() {
		return odds2;
	}

	public void setOdds2(BigDecimal odds2) {
		this.odds2 = odds2;
	}

	/**
	 * Scores are boxed Integers and stay null until set, which lets a match without a result be
	 * told apart from a 0:0 draw.
	 */
	public Integer getScore1() {
		return score1;
	}

	public void setScore1(Integer score1) {
		this.score1 = score1;
	}

	public Integer getScore2() {
		return score2;
	}

	public void setScore2(Integer score2) {
		this.score2 = score2;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}

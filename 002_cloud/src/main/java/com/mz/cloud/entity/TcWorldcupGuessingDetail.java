/*
 * Holds one line of a World Cup guess: the guessing record, match and team it belongs to, the
 * user, the goal count guessed and when it was made. Every field is nullable, and the accessors
 * only read or store values without checks.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TcWorldcupGuessingDetail extends BaseEntity {

	private static final long serialVersionUID = -1509030176095370070L;

	/**
	 * This key is an Integer, while guessingId and fieldId are Strings, so an id of one kind
	 * cannot be assigned to the other without converting it.
	 */
	private Integer id;

	/** 竞猜记录id */
	private String guessingId;

	/** 场次id */
	private String fieldId;

	/** 球队id */
	private Integer teamId;
	private String userId;

	/** 竞猜球数 */
	private Integer counts;

	/** 竞猜时间 */
	private Date guessingTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getGuessingId() {
		return guessingId;
	}

	public void setGuessingId(String guessingId) {
		this.guessingId = guessingId;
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

	public Integer getCounts() {
		return counts;
	}

	/**
	 * Stores the count as given. Null or negative values are not rejected here, so callers must
	 * check them.
	 */
	public void setCounts(Integer counts) {
		this.counts = counts;
	}

	public Date getGuessingTime() {
		return guessingTime;
	}

	public void setGuessingTime(Date guessingTime) {
		this.guessingTime = guessingTime;
	}

}

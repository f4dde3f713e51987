/*
 * Describes one activity topic: its start and end time, a BigDecimal fees value and the prize
 * stock count kept in taskLimit. Other entities carry this id as topicId.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcTopic extends BaseEntity {

	private static final long serialVersionUID = 4986996256944470539L;

	/** 活动主题id */
	private Integer id;

	/** 活动开始时间 */
	private Date startTaskTime;

	/** 活动结束时间 */
	private Date endTaskTime;
	private BigDecimal fees;

	/** 奖品库存 */
	private Integer taskLimit;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getStartTaskTime() {
		return startTaskTime;
	}

	public void setStartTaskTime(Date startTaskTime) {
		this.startTaskTime = startTaskTime;
	}

	/**
	 * End time is a separate Date; whether a moment falls inside the activity is checked by
	 * callers.
	 */
	public Date getEndTaskTime() {
		return endTaskTime;
	}

	public void setEndTaskTime(Date endTaskTime) {
		this.endTaskTime = endTaskTime;
	}

	public BigDecimal getFees() {
		return fees;
	}

	public void setFees(BigDecimal fees) {
		this.fees = fees;
	}

	/**
	 * taskLimit holds the prize stock despite its name; decrementing it is not done here.
	 */
	public Integer getTaskLimit() {
		return taskLimit;
	}

	public void setTaskLimit(Integer taskLimit) {
		this.taskLimit = taskLimit;
	}

}

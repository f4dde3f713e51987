/*
 * Represents one task a user can complete in a topic, with its name, type code, description and a
 * status moving from unfinished to finished to claimed, plus the finish and claim times.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TcTask extends BaseEntity {

	private static final long serialVersionUID = -2596890396641765423L;

	/** 任务id */
	private String id;

	/** 会话id */
	private Integer topicId;

	/** 任务名称 */
	private String name;

	/** 任务类型 */
	private Integer type;

	/** 任务状态 0未完成 1已完成 2已领取 */
	private Integer status;

	/** 描述 */
	private String description;

	/** 领取时间 */
	private Date takeTime;

	/** 完成时间 */
	private Date finishTime;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

	/**
	 * Task id is a String, and TcTaskPassbook stores the same String in taskId to attach vouchers
	 * to a task.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Status and the two timestamps are set independently, so moving status to 2 does not fill
	 * takeTime; callers set both.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getTakeTime() {
		return takeTime;
	}

	public void setTakeTime(Date takeTime) {
		this.takeTime = takeTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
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

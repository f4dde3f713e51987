/*
 * Advertisement row holding ad space, enabled flag, target user code and a start/end time window,
 * plus currTime, which its note marks as a query condition rather than ad data. Dates are stored
 * exactly as given.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class AdAdvertising extends BaseEntity {

	private static final long serialVersionUID = 6243766236021161440L;

	private Integer id;

	/** 广告版位ID */
	private Integer adspaceId;

	/** 是否启用 */
	private Boolean enabled;

	/** 定向用户 */
	private Integer targetUser;

	/** 开始时间 */
	private Date startTime;

	/** 结束时间 */
	private Date endTime;

	/** 查询条件：当前时间 */
	private Date currTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAdspaceId() {
		return adspaceId;
	}

	public void setAdspaceId(Integer adspaceId) {
		this.adspaceId = adspaceId;
	}

	/**
	 * A Boolean, so an unset flag comes back null; unboxing it directly throws
	 * NullPointerException.
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Integer getTargetUser() {
		return targetUser;
	}

	public void setTargetUser(Integer targetUser) {
		this.targetUser = targetUser;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getCurrTime() {
		return currTime;
	}

	/**
	 * Nothing here compares currTime with startTime or endTime; any filtering by it happens
	 * wherever this object is used as criteria, and null is passed along unchanged.
	 */
	public void setCurrTime(Date currTime) {
		this.currTime = currTime;
	}
}

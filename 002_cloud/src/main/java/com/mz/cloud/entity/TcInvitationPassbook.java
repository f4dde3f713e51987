/*
 * Records a card voucher issued to a user in a topic as an invitation reward, with the reward tag,
 * the voucher id, its usage status and its validity window. The expired flag and the status value
 * 3 both describe expiry but are stored separately, so updating one does not change the other.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TcInvitationPassbook extends BaseEntity {

	private static final long serialVersionUID = 7899142153661792666L;

	/**
	 * Unlike the invitation records, this row uses an Integer id.
	 */
	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 奖励标识 */
	private String identification;

	/** 卡券id */
	private Integer passbookId;

	/** 卡券状态 1可用 2已用 3过期 */
	private Integer status;

	/** 卡券生效时间 */
	private Date effectTime;

	/** 卡券过期时间 */
	private Date expireTime;

	/** 是否已过期 */
	private Boolean expired;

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

	public String getIdentification() {
		return identification;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	public Integer getPassbookId() {
		return passbookId;
	}

	public void setPassbookId(Integer passbookId) {
		this.passbookId = passbookId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getEffectTime() {
		return effectTime;
	}

	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
	}

	/**
	 * Expiry is stored as a date; comparing it with the current time is left to callers.
	 */
	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * Returns a boxed Boolean; unboxing it in a condition throws NullPointerException when the
	 * field was never set.
	 */
	public Boolean getExpired() {
		return expired;
	}

	public void setExpired(Boolean expired) {
		this.expired = expired;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}

/*
 * Keeps one per-user, per-topic summary of invitations: how many people the user invited and, for
 * each of the three tiers at 5, 10 and 20 invitees, whether that tier's reward was taken. Nothing
 * here ties peopleCount to the tier flags, so any rule such as a tier needing at least that many
 * invitees must be enforced by the caller.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class TcInvitationBack extends BaseEntity {

	private static final long serialVersionUID = -8993827971284745824L;

	private String id;

	/** 会话id */
	private Integer topicId;

	/** 邀请人id */
	private String userId;

	/** 邀请人数 */
	private Integer peopleCount;

	/** 邀请5人奖励状态 2已领取 */
	private Integer status5;

	/** 邀请10人奖励状态 2已领取 */
	private Integer status10;

	/** 邀请20人奖励状态 2已领取 */
	private Integer status20;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getPeopleCount() {
		return peopleCount;
	}

	public void setPeopleCount(Integer peopleCount) {
		this.peopleCount = peopleCount;
	}

	/**
	 * Each tier flag is set on its own, so claiming the 10-person reward leaves status5 and
	 * status20 unchanged.
	 */
	public Integer getStatus5() {
		return status5;
	}

	public void setStatus5(Integer status5) {
		this.status5 = status5;
	}

	public Integer getStatus10() {
		return status10;
	}

	public void setStatus10(Integer status10) {
		this.status10 = status10;
	}

	public Integer getStatus20() {
		return status20;
	}

	public void setStatus20(Integer status20) {
		this.status20 = status20;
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

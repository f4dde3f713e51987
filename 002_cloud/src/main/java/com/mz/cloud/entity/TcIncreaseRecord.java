/*
 * Logs a rate-increase event for a user within a topic. It holds the participant's openId,
 * nickname and avatar URL, the rate gained, a sequence string, a join count, a description and
 * timestamps. Values are stored as given. joinCount is not incremented here, so callers compute
 * and set it.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcIncreaseRecord extends BaseEntity {

	private static final long serialVersionUID = 589907728427002918L;

	private Integer id;

	/** 会话id */
	private Integer topicId;

	/** 用户id */
	private String userId;

	/** 微信openId */
	private String openId;

	/** 微信昵称 */
	private String nickname;

	/** 微信头像 */
	private String headimgurl;

	/** 加息率 */
	private BigDecimal increaseRate;

	/** 加息序号 */
	private String increaseSequence;

	/** 参与次数 */
	private Integer joinCount;

	/** 描述 */
	private String description;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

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

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	/**
	 * increaseRate is an exact BigDecimal, so summing several records' rates with add keeps
	 * precision: 0.10 plus 0.25 gives exactly 0.35.
	 */
	public BigDecimal getIncreaseRate() {
		return increaseRate;
	}

	public void setIncreaseRate(BigDecimal increaseRate) {
		this.increaseRate = increaseRate;
	}

	/**
	 * increaseSequence is a String, so ordering by it is textual: "10" sorts before "9" unless the
	 * values are padded.
	 */
	public String getIncreaseSequence() {
		return increaseSequence;
	}

	public void setIncreaseSequence(String increaseSequence) {
		this.increaseSequence = increaseSequence;
	}

	/**
	 * Boxed, so null means unset, and computing joinCount + 1 on a null value throws
	 * NullPointerException.
	 */
	public Integer getJoinCount() {
		return joinCount;
	}

	public void setJoinCount(Integer joinCount) {
		this.joinCount = joinCount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

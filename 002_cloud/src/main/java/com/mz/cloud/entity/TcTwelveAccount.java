/*
 * Keeps an account summary for a user in one topic: contact details, the accumulated amount, a
 * surplus amount, a count and timestamps. The userId key sometimes joins the activity id with the
 * user id, which lets one user hold separate rows per activity.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcTwelveAccount extends BaseEntity {

	private static final long serialVersionUID = 7942677472060038271L;

	/** 主键：用户id（部分活动以 活动id+用户id 拼接） */
	private String userId;

	/** 活动主题id */
	private Integer topicId;
	/**
	 * Holds personal contact data, a mobile number and a real name.
	 */
	private String mobile;
	private String realName;

	/** 累计金额 */
	private BigDecimal totalMoney;
	/**
	 * surplus and totalMoney are independent fields; changing one does not update the other.
	 */
	private BigDecimal surplus;
	/**
	 * totalCount is boxed and null until set.
	 */
	private Integer totalCount;
	private Date createTime;
	private Date updateTime;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public BigDecimal getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
	}

	public BigDecimal getSurplus() {
		return surplus;
	}

	public void setSurplus(BigDecimal surplus) {
		this.surplus = surplus;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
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

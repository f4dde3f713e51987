/*
 * Records one purchase order in an activity topic, keyed by order number, with the user, amount
 * and purchase time. orderTime is when the purchase happened while createTime is when the row was
 * written, so the two can differ.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcTwelveOrder extends BaseEntity {

	private static final long serialVersionUID = -7287817290159309903L;

	/** 订单号（主键） */
	private String orderNo;

	/** 活动主题id */
	private Integer topicId;
	private String userId;

	/** 申购金额 */
	private BigDecimal amount;

	/** 申购时间 */
	private Date orderTime;
	private Date createTime;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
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

	/**
	 * Compare amounts with compareTo, since BigDecimal equals also checks scale, so 10.0 and 10.00
	 * are not equal.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}

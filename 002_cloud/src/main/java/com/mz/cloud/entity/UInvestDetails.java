/*
 * Holds one investment order: the product and user it belongs to, the amount, when it was made,
 * and timestamps. It is keyed by order number rather than by a numeric id.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class UInvestDetails extends BaseEntity {

	private static final long serialVersionUID = -7487217770378822033L;

	/** 订单号（主键） */
	private String orderNo;

	/** 产品ID */
	private Integer productId;

	/** 用户ID */
	private String userId;

	/** 投资金额 */
	private BigDecimal amount;

	/** 投资时间 */
	private Date dealTime;
	private Date createTime;
	private Date updateTime;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The amount is an exact BigDecimal. Use compareTo to compare amounts, because equals treats
	 * 100 and 100.00 as different.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getDealTime() {
		return dealTime;
	}

	/**
	 * This is a separate field from createTime, and this class sets neither from the other.
	 */
	public void setDealTime(Date dealTime) {
		this.dealTime = dealTime;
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

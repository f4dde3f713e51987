/*
 * Totals one user's investment in one product, with the last investment time, the user's real name
 * and image, and timestamps.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class UInvestAccount extends BaseEntity {

	private static final long serialVersionUID = 8121743413960186292L;

	/** 主键：产品id+用户id */
	private String id;

	/** 产品ID */
	private Integer productId;

	/** 用户ID */
	private String userId;

	/** 总投资金额 */
	private BigDecimal totalAmount;

	/** 最后投资时间 */
	private Date lastDealTime;
	private String realname;
	private String userImg;
	private Date createTime;
	private Date updateTime;

	public String getId() {
		return id;
	}

	/**
	 * setId stores whatever is passed. The id is not built from productId and userId here, so
	 * callers must compose it and keep it in step when either of them changes.
	 */
	public void setId(String id) {
		this.id = id;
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

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Nothing here adds to the total. An update must read the value, add to it with BigDecimal.add
	 * and set the result back, because BigDecimal values are immutable.
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Date getLastDealTime() {
		return lastDealTime;
	}

	public void setLastDealTime(Date lastDealTime) {
		this.lastDealTime = lastDealTime;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getUserImg() {
		return userImg;
	}

	public void setUserImg(String userImg) {
		this.userImg = userImg;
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

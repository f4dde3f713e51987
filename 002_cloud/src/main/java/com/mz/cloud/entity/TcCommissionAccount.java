/*
 * Holds one account's available, frozen and issued amounts, several counters and two status values
 * as a mutable bean, and derives a total from the three amounts. getTotalAmount reads them through
 * the public getters rather than the fields, so a subclass that overrides getBalance, getFrozen or
 * getIssuedAmount changes the total as well.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class TcCommissionAccount extends BaseEntity {
	private static final long serialVersionUID = 8908730437309583032L;
	
	/** 推广员id */
	private String id;

	/** 推广员所属用户的id */
	private String userId;

	/** 会话id */
	private Integer topicId;

	/** 奖励领取狀态 0未领取 1已领取 */
    private Integer receiveStatus;

	/** 可用金额 */
	private BigDecimal balance;
    
	/** 冻结金额 */
	private BigDecimal frozen;

    /** 累计金额 */
	private BigDecimal issuedAmount;
    
    /** 可领取回款次数 */
    private Integer investCount;
	
	/** 可领取业务处理次数 */
    private Integer businessCount;
	
	/** 累计无风险注册用户数 */
	private Integer registerCount;
	
	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;
	
	/** 通知标识 0未处理 1已处理 */
    private Boolean isRead;
    
	/**
	 * 获得总额 余额+冻结金额+累计金额
	 */
	public BigDecimal getTotalAmount() {
		// Starting from zero makes the sum 0 when all three amounts are null, so this method never
		// returns null.
		BigDecimal totalAmount = new BigDecimal(0);
		// Each amount is skipped on its own when null; for example balance 10.50, frozen null and
		// issued 2.25 give 0 + 10.50 + 2.25 = 12.75.
		if (getBalance() != null)
			totalAmount = totalAmount.add(getBalance());
		if (getFrozen() != null)
			totalAmount = totalAmount.add(getFrozen());
		if (getIssuedAmount() != null)
			totalAmount = totalAmount.add(getIssuedAmount());
		// The total is worked out again on every call and not cached, so a later setter call
		// changes the next result.
		return totalAmount;
	}
    
    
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

	public BigDecimal getBalance() {
		return balance;
	}

	/**
	 * Any BigDecimal is stored as given, negatives included; getTotalAmount keeps the larger
	 * scale, so a balance of 1.5 plus a frozen amount of 2.25 totals 3.75.
	 */
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getFrozen() {
		return frozen;
	}

	public void setFrozen(BigDecimal frozen) {
		this.frozen = frozen;
	}

	public BigDecimal getIssuedAmount() {
		return issuedAmount;
	}

	public void setIssuedAmount(BigDecimal issuedAmount) {
		this.issuedAmount = issuedAmount;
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

	public Integer getBusinessCount() {
		return businessCount;
	}

	public void setBusinessCount(Integer businessCount) {
		this.businessCount = businessCount;
	}

	public Integer getInvestCount() {
		return investCount;
	}

	public void setInvestCount(Integer investCount) {
		this.investCount = investCount;
	}

	public Integer getRegisterCount() {
		return registerCount;
	}

	public void setRegisterCount(Integer registerCount) {
		this.registerCount = registerCount;
	}


	public String getUserId() {
		return userId;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public Integer getReceiveStatus() {
		return receiveStatus;
	}

	public void setReceiveStatus(Integer receiveStatus) {
		this.receiveStatus = receiveStatus;
	}
	
	/**
	 * Null until set; Boolean.TRUE.equals(getIsRead()) tests the flag without risking a
	 * NullPointerException from unboxing.
	 */
	public Boolean getIsRead() {
		return isRead;
	}


	public void setIsRead(Boolean isRead) {
		this.isRead = isRead;
	}
}

/*
 * Holds one subscription to a product. It stores the product's type, interest, income way, term
 * and novice flag, plus the amount, status, deal time and interest period. It also carries a
 * minimum amount, a list of statuses and a deal-time range, so one instance can describe either a
 * record or a search.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class UPart extends BaseEntity {

	private static final long serialVersionUID = 7644339738334079066L;

	/** 申购订单号 */
	private String id;
	private String userId;

	/** 产品ID */
	private Integer productId;

	/** 产品类型 5体验金 */
	private Integer productType;
	/**
	 * The rate is stored on the subscription itself, so it keeps the value set here unless it is
	 * set again.
	 */
	private BigDecimal productInterest;
	private Integer incomeWayId;

	/** 投资期限（天） */
	private Integer interestLimit;

	/** 是否新手标 */
	private Boolean novice;

	/** 申购金额 */
	private BigDecimal amount;
	private BigDecimal moneyOrder;
	/**
	 * The status is a String, while statusList holds the values to match as a String[]. Both must
	 * use the same codes for a filter to match.
	 */
	private String status;

	/** 申购时间 */
	private Date dealTime;

	/** 计息开始日 */
	private Date startPartInterestCycle;

	/** 计息结束日 */
	private Date endPartInterestCycle;
	private Date createTime;

	/** 查询条件：最小申购金额 */
	private BigDecimal minAmount;

	/** 查询条件：状态列表 */
	private String[] statusList;

	/** 查询条件：申购时间起 */
	private Date startDealTime;

	/** 查询条件：申购时间止 */
	private Date endDealTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public Integer getProductType() {
		return productType;
	}

	/**
	 * Only 5 is given a meaning. Unboxing an unset value throws NullPointerException.
	 */
	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public BigDecimal getProductInterest() {
		return productInterest;
	}

	public void setProductInterest(BigDecimal productInterest) {
		this.productInterest = productInterest;
	}

	public Integer getIncomeWayId() {
		return incomeWayId;
	}

	public void setIncomeWayId(Integer incomeWayId) {
		this.incomeWayId = incomeWayId;
	}

	public Integer getInterestLimit() {
		return interestLimit;
	}

	/**
	 * The term is a count of days. endPartInterestCycle is its own field and is not derived here
	 * from startPartInterestCycle plus this count.
	 */
	public void setInterestLimit(Integer interestLimit) {
		this.interestLimit = interestLimit;
	}

	public Boolean getNovice() {
		return novice;
	}

	public void setNovice(Boolean novice) {
		this.novice = novice;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getMoneyOrder() {
		return moneyOrder;
	}

	public void setMoneyOrder(BigDecimal moneyOrder) {
		this.moneyOrder = moneyOrder;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getDealTime() {
		return dealTime;
	}

	public void setDealTime(Date dealTime) {
		this.dealTime = dealTime;
	}

	public Date getStartPartInterestCycle() {
		return startPartInterestCycle;
	}

	public void setStartPartInterestCycle(Date startPartInterestCycle) {
		this.startPartInterestCycle = startPartInterestCycle;
	}

	public Date getEndPartInterestCycle() {
		return endPartInterestCycle;
	}

	public void setEndPartInterestCycle(Date endPartInterestCycle) {
		this.endPartInterestCycle = endPartInterestCycle;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public BigDecimal getMinAmount() {
		return minAmount;
	}

	/**
	 * Compare amounts with compareTo, because a BigDecimal of 100.00 is not equals to one of 100.
	 */
	public void setMinAmount(BigDecimal minAmount) {
		this.minAmount = minAmount;
	}

	/**
	 * get and set hand over the same array, so editing the returned array changes this filter.
	 * Both null and an empty array are possible.
	 */
	public String[] getStatusList() {
		return statusList;
	}

	public void setStatusList(String[] statusList) {
		this.statusList = statusList;
	}

	public Date getStartDealTime() {
		return startDealTime;
	}

	public void setStartDealTime(Date startDealTime) {
		this.startDealTime = startDealTime;
	}

	public Date getEndDealTime() {
		return endDealTime;
	}

	public void setEndDealTime(Date endDealTime) {
		this.endDealTime = endDealTime;
	}

}

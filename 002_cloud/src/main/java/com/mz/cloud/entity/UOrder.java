/*
 * Holds a payment order in one of several categories, such as top-up or withdrawal. It records the
 * goods name and description, order time, order and paid amounts, fee, status, pay type,
 * settlement date, client IP, card and bank details, a virtual flag and timestamps. Amounts are
 * BigDecimal, but order time, status and settlement date are Strings, so callers convert and
 * compare those as text.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class UOrder extends BaseEntity {

	private static final long serialVersionUID = -3750946952167478166L;

	/** 订单号（主键） */
	private String noOrder;

	/** 订单类别 1充值 3提现 */
	private Integer category;
	private String userId;

	/** 商品名称 */
	private String nameGoods;

	/** 订单描述 */
	private String infoOrder;

	/** 订单时间 */
	private String dtOrder;

	/** 商品金额 */
	private BigDecimal moneyOrder;

	/** 支付金额 */
	private BigDecimal moneyPrepay;

	/** 手续费 */
	private BigDecimal feesAmount;

	/** 订单状态 0未处理 1处理成功 2处理失败 */
	private String statusOrder;

	/** 支付类型 R红包 */
	private String payType;
	private String settleDate;

	/** 客户端ip */
	private String ip;

	/** 银行卡id */
	private Integer cardId;
	private String cardNo;
	private String bankCode;
	private String bankName;
	private String branchName;

	/** 是否虚拟订单 */
	private Boolean virtual;
	private Date createTime;
	private Date updateTime;

	public String getNoOrder() {
		return noOrder;
	}

	public void setNoOrder(String noOrder) {
		this.noOrder = noOrder;
	}

	public Integer getCategory() {
		return category;
	}

	/**
	 * Codes 1 and 3 are the stated values. A switch on getCategory() throws NullPointerException
	 * if the category was never set.
	 */
	public void setCategory(Integer category) {
		this.category = category;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNameGoods() {
		return nameGoods;
	}

	public void setNameGoods(String nameGoods) {
		this.nameGoods = nameGoods;
	}

	public String getInfoOrder() {
		return infoOrder;
	}

	public void setInfoOrder(String infoOrder) {
		this.infoOrder = infoOrder;
	}

	public String getDtOrder() {
		return dtOrder;
	}

	/**
	 * The order time is kept as a String, so its format is whatever the caller writes. Sorting
	 * these values as text is chronological only if every value uses the same fixed-width layout.
	 */
	public void setDtOrder(String dtOrder) {
		this.dtOrder = dtOrder;
	}

	public BigDecimal getMoneyOrder() {
		return moneyOrder;
	}

	public void setMoneyOrder(BigDecimal moneyOrder) {
		this.moneyOrder = moneyOrder;
	}

	public BigDecimal getMoneyPrepay() {
		return moneyPrepay;
	}

	public void setMoneyPrepay(BigDecimal moneyPrepay) {
		this.moneyPrepay = moneyPrepay;
	}

	public BigDecimal getFeesAmount() {
		return feesAmount;
	}

	public void setFeesAmount(BigDecimal feesAmount) {
		this.feesAmount = feesAmount;
	}

	/**
	 * Status codes are Strings, so test with "1".equals(getStatusOrder()). Comparing the value
	 * with an Integer 1 never matches.
	 */
	public String getStatusOrder() {
		return statusOrder;
	}

	public void setStatusOrder(String statusOrder) {
		this.statusOrder = statusOrder;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * Only R is given a meaning. The setter accepts any other value without checking it.
	 */
	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getSettleDate() {
		return settleDate;
	}

	public void setSettleDate(String settleDate) {
		this.settleDate = settleDate;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Integer getCardId() {
		return cardId;
	}

	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public Boolean getVirtual() {
		return virtual;
	}

	/**
	 * The flag is boxed, so null means it is unset. Unboxing null in a condition throws an
	 * exception.
	 */
	public void setVirtual(Boolean virtual) {
		this.virtual = virtual;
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

/*
 * Holds a withdrawal: the user, order number, order and withdrawal amounts, fee, client IP, the
 * card and bank it pays out to, status and update time. Two creation-time bounds let the same
 * object serve as a filter as well as a record.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class UCash extends BaseEntity {

	private static final long serialVersionUID = -3628483698647822471L;

	private Integer id;
	private String userId;

	/** 订单号 */
	private String noOrder;
	/**
	 * BigDecimal amounts keep exact decimal values. Compare them with compareTo, because equals
	 * also checks scale, so 10.0 and 10.00 are not equal.
	 */
	private BigDecimal moneyOrder;

	/** 提现金额 */
	private BigDecimal moneyPrepay;

	/** 手续费 */
	private BigDecimal feesAmount;
	private String ip;

	/** 银行卡id */
	private Integer cardId;

	/** 银行卡号 */
	private String cardNo;
	private String bankCode;
	private String bankName;
	private String branchName;

	/** 状态 1已确认 */
	private Integer status;
	private Date updateTime;

	/** 查询条件：创建时间起 */
	private Date startCreateTime;

	/** 查询条件：创建时间止 */
	private Date endCreateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNoOrder() {
		return noOrder;
	}

	public void setNoOrder(String noOrder) {
		this.noOrder = noOrder;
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

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Integer getCardId() {
		return cardId;
	}

	/**
	 * The card id, card number, bank and branch names are all copied onto this object. They keep
	 * the values written here even if the card's own record later differs.
	 */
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

	public Integer getStatus() {
		return status;
	}

	/**
	 * Only 1 has a stated meaning. The field is boxed, so check for null before unboxing it.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getStartCreateTime() {
		return startCreateTime;
	}

	/**
	 * This class has no createTime field, so the start and end bounds carry filter input only.
	 * Either bound may be null.
	 */
	public void setStartCreateTime(Date startCreateTime) {
		this.startCreateTime = startCreateTime;
	}

	public Date getEndCreateTime() {
		return endCreateTime;
	}

	public void setEndCreateTime(Date endCreateTime) {
		this.endCreateTime = endCreateTime;
	}

}

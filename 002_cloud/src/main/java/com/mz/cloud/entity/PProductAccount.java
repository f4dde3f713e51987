/*
 * Funding account of one product: current balance, raise totals and count, subscription total and
 * subsidy, and an Integer progress value. Each field is set on its own with no derivation, so
 * raiseTotalNum is not incremented and progress is not recomputed when amounts change; the code
 * that updates the account must keep these consistent and refresh updateTime.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class PProductAccount extends BaseEntity {

	private static final long serialVersionUID = -5938951334162694430L;

	/** 所属产品ID（唯一） */
	private Integer productId;

	/** 余额 */
	private BigDecimal balance;

	/** 募集总金额 */
	private BigDecimal raiseTotalAmount;

	/** 募集笔数 */
	private Integer raiseTotalNum;

	/** 认购总金额 */
	private BigDecimal subscribeTotalAmount;

	/** 认购补贴金额 */
	private BigDecimal subscribeSubsidyAmount;

	/** 募集进度 */
	private Integer progress;

	/** 更新时间 */
	private Date updateTime;

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getRaiseTotalAmount() {
		return raiseTotalAmount;
	}

	public void setRaiseTotalAmount(BigDecimal raiseTotalAmount) {
		this.raiseTotalAmount = raiseTotalAmount;
	}

	public Integer getRaiseTotalNum() {
		return raiseTotalNum;
	}

	public void setRaiseTotalNum(Integer raiseTotalNum) {
		this.raiseTotalNum = raiseTotalNum;
	}

	public BigDecimal getSubscribeTotalAmount() {
		return subscribeTotalAmount;
	}

	public void setSubscribeTotalAmount(BigDecimal subscribeTotalAmount) {
		this.subscribeTotalAmount = subscribeTotalAmount;
	}

	public BigDecimal getSubscribeSubsidyAmount() {
		return subscribeSubsidyAmount;
	}

	public void setSubscribeSubsidyAmount(BigDecimal subscribeSubsidyAmount) {
		this.subscribeSubsidyAmount = subscribeSubsidyAmount;
	}

	/**
	 * Stored as a whole number, so progress worked out from BigDecimal amounts must be converted
	 * and rounded by callers before setting.
	 */
	public Integer getProgress() {
		return progress;
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}

/*
 * Ledger entry for one balance movement of a user: direction, amount, trade and sub-trade codes,
 * voucher reference, and the balance before and after. It extends BaseEntity, so the same object
 * can also carry paging and ordering when passed as query criteria. All fields are nullable
 * wrappers with plain accessors and no checks. For an inbound entry of 100.00 on a balance of
 * 500.00, the caller itself sets beforeBalance 500.00 and afterBalance 600.00; nothing here
 * derives one from the other.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class AAccountFlow extends BaseEntity {

	private static final long serialVersionUID = -793565126163919928L;

	/** 主键 */
	private String id;

	/** 用户ID */
	private String userId;

	/** 银行卡ID */
	private String cardId;

	/** 交易方向：true入账 false出账 */
	private Boolean direction;

	/** 交易金额（元） */
	private BigDecimal amount;

	/** 交易编码 */
	private String transCode;

	/** 子交易编码 */
	private String subTransCode;

	/** 凭证类型 */
	private String voucherType;

	/** 凭证ID */
	private String voucherNo;

	/** 操作前余额 */
	private BigDecimal beforeBalance;

	/** 操作后余额 */
	private BigDecimal afterBalance;

	/** 交易时间戳 */
	private Long timestamp;

	/** 创建时间 */
	private Date createTime;

	/** 更新时间 */
	private Date updateTime;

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

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	/**
	 * A Boolean, so besides true (in) and false (out) it may be null when unset; unboxing it in an
	 * if condition would then throw NullPointerException.
	 */
	public Boolean getDirection() {
		return direction;
	}

	public void setDirection(Boolean direction) {
		this.direction = direction;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * The BigDecimal is stored with its scale, and equals compares scale: 100.0 and 100.00 are not
	 * equal, while compareTo returns 0, so compare amounts with compareTo.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getTransCode() {
		return transCode;
	}

	public void setTransCode(String transCode) {
		this.transCode = transCode;
	}

	public String getSubTransCode() {
		return subTransCode;
	}

	public void setSubTransCode(String subTransCode) {
		this.subTransCode = subTransCode;
	}

	public String getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public BigDecimal getBeforeBalance() {
		return beforeBalance;
	}

	public void setBeforeBalance(BigDecimal beforeBalance) {
		this.beforeBalance = beforeBalance;
	}

	public BigDecimal getAfterBalance() {
		return afterBalance;
	}

	public void setAfterBalance(BigDecimal afterBalance) {
		this.afterBalance = afterBalance;
	}

	/**
	 * Kept apart from createTime; setting one never touches the other.
	 */
	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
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

/*
 * Movement record on a product account: product id, in or out direction, voucher reference, amount
 * and the balances before and after, with a String id and creation and update times. Values are
 * stored exactly as passed; nothing derives afterBalance from beforeBalance and amount.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class PProductAccountFlow extends BaseEntity {

	private static final long serialVersionUID = 7477378307238507500L;

	/** 主键 */
	private String id;

	/** 产品ID */
	private Integer productId;

	/** 交易方向：true入账 false出账 */
	private Boolean direction;

	/** 凭证号 */
	private String voucherNo;

	/** 凭证类型 */
	private String voucherType;

	/** 交易金额 */
	private BigDecimal amount;

	/** 操作前余额 */
	private BigDecimal beforeBalance;

	/** 操作后余额 */
	private BigDecimal afterBalance;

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

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	/**
	 * A Boolean, so beyond true (in) and false (out) it can be null; unboxing it unchecked throws
	 * NullPointerException.
	 */
	public Boolean getDirection() {
		return direction;
	}

	public void setDirection(Boolean direction) {
		this.direction = direction;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}

	/**
	 * Compare amounts with compareTo: BigDecimal 50.0 and 50.00 give compareTo 0 but equals false,
	 * since equals also weighs scale.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

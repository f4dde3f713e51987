/*
 * Holds an appointment investment request: an amount and a product type, both required by the
 * NotNull annotation, which reports code 100022 with its message when either is missing.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomerPreRequest implements Serializable{

	/**
	 * An explicit serialVersionUID keeps serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = -2318021106821370720L;
	
	/**
	 * 预约投资金额
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入预约投资金额")
	private BigDecimal amount;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	/**
	 * 预约产品类型
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入预约产品类型")
	private Integer preType;

	public Integer getPreType() {
		return preType;
	}

	public void setPreType(Integer preType) {
		this.preType = preType;
	}
}

/*
 * Holds an investment amount and a product term for a request; only the amount carries the NotNull
 * check, so the term may be null.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

public class DogYearRequest implements Serializable {
	
	private static final long serialVersionUID = -4985333223511143803L;
	
	/** 
	 * 投资金额
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请输入投资金额")
	private BigDecimal amount;
	/**
	 * 产品期限
	 */
	private Integer productLimit;
	
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getProductLimit() {
		return productLimit;
	}

	public void setProductLimit(Integer productLimit) {
		this.productLimit = productLimit;
	}

}

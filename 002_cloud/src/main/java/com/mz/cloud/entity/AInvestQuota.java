package com.mz.cloud.entity;

import java.math.BigDecimal;

public class AInvestQuota extends BaseEntity {

	private static final long serialVersionUID = -8832263439055795858L;

	private Integer id;

	/** 最高投资金额 */
	private BigDecimal maxInvestAmount;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public BigDecimal getMaxInvestAmount() {
		return maxInvestAmount;
	}

	public void setMaxInvestAmount(BigDecimal maxInvestAmount) {
		this.maxInvestAmount = maxInvestAmount;
	}
}

/*
 * Accumulated investment amount keyed by a composite String id; this bean only holds values, so
 * adding each new investment to the total is up to callers.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;

public class AInvestCollect extends BaseEntity {

	private static final long serialVersionUID = -7700594346422472363L;

	/** 主键（限额ID+用户ID） */
	private String id;

	/** 累计投资金额 */
	private BigDecimal totalInvestAmount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BigDecimal getTotalInvestAmount() {
		return totalInvestAmount;
	}

	public void setTotalInvestAmount(BigDecimal totalInvestAmount) {
		this.totalInvestAmount = totalInvestAmount;
	}
}

/*
 * Investment cap row with an Integer id, a BigDecimal ceiling and minLimit, noted as a sort key;
 * as a BaseEntity it can also carry paging and orderByClause when used as criteria.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;

public class AInvestQuota extends BaseEntity {

	private static final long serialVersionUID = -8832263439055795858L;

	private Integer id;

	/** 最高投资金额 */
	private BigDecimal maxInvestAmount;

	/** 最小期限（排序用） */
	private Integer minLimit;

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

	public Integer getMinLimit() {
		return minLimit;
	}

	public void setMinLimit(Integer minLimit) {
		this.minLimit = minLimit;
	}
}

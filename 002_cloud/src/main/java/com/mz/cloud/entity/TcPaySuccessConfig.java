/*
 * Describes one voucher template for post-payment rewards: the voucher value, the minimum
 * investment it applies to, the product term, how many days the voucher stays valid and how many
 * days the reward can be claimed. The fields effectiveTime and expireDate hold day counts as
 * Integers, not dates.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;

public class TcPaySuccessConfig extends BaseEntity {

	private static final long serialVersionUID = -1249091448191580987L;

	private Integer id;

	/** 抵价券金额 */
	private BigDecimal money;

	/** 起投金额 */
	private BigDecimal quota;

	/** 产品期限 */
	private Integer productLimit;

	/** 卡券有效天数 */
	private Integer effectiveTime;

	/** 奖励领取有效天数 */
	private Integer expireDate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getQuota() {
		return quota;
	}

	public void setQuota(BigDecimal quota) {
		this.quota = quota;
	}

	public Integer getProductLimit() {
		return productLimit;
	}

	public void setProductLimit(Integer productLimit) {
		this.productLimit = productLimit;
	}

	public Integer getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Integer effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	/**
	 * A count of days despite the name; turn it into a date with date arithmetic before comparing
	 * it to a Date.
	 */
	public Integer getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Integer expireDate) {
		this.expireDate = expireDate;
	}
}

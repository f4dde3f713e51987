/*
 * Product bean combining stored product data (name, category and type codes, flags, term, yields,
 * fee rate, interest and sale dates) with three extra sale-date bounds used only as filters.
 * Extending BaseEntity lets one object also carry paging and ordering, so a caller can fill
 * status, minEndSaleTime and maxEndSaleTime and pass it as search criteria. Nothing is computed
 * here: the interest dates are not derived from the term, and sold is not derived from the sale
 * times.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;
import java.util.Date;

public class PProduct extends BaseEntity {

	private static final long serialVersionUID = 4892377166524937555L;

	private Integer id;

	/** 产品名称 */
	private String name;

	/** 产品分类ID */
	private Integer categoryId;

	/**
	 * Kept separate from productType; the two codes are stored independently and nothing here
	 * keeps them in step.
	 */
	private Integer type;

	/** 产品类型 */
	private Integer productType;

	/** 状态 */
	private Integer status;

	/** 是否新手产品 */
	private Boolean novice;

	/** 是否募集完成 */
	private Boolean sold;

	/**
	 * An Integer, distinct from the Boolean sold flag; neither is derived from the other in this
	 * bean.
	 */
	private Integer sale;

	/** 是否可享会员加息 */
	private Boolean plus;

	/** 产品期限 */
	private Integer interestLimit;

	/** 期限类型 */
	private Integer interestLimitType;

	/** 年化收益率 */
	private BigDecimal minYearIncome;

	/** 活动年化收益率 */
	private BigDecimal activityYearIncome;

	/** 手续费率 */
	private BigDecimal fees;

	/** 起息日 */
	private Date startInterestCycle;

	/** 到期日 */
	private Date endInterestCycle;

	/** 募集结束时间 */
	private Date endSaleTime;

	/** 查询条件：募集开始时间起 */
	private Date minStartSaleTime;

	/** 查询条件：募集结束时间起 */
	private Date minEndSaleTime;

	/** 查询条件：募集结束时间止 */
	private Date maxEndSaleTime;

	/** 募集开始时间 */
	private Date startSaleTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * A Boolean, so it may be null when unset; unboxing it without a check throws
	 * NullPointerException.
	 */
	public Boolean getNovice() {
		return novice;
	}

	public void setNovice(Boolean novice) {
		this.novice = novice;
	}

	public Boolean getSold() {
		return sold;
	}

	public void setSold(Boolean sold) {
		this.sold = sold;
	}

	public Integer getSale() {
		return sale;
	}

	public void setSale(Integer sale) {
		this.sale = sale;
	}

	public Boolean getPlus() {
		return plus;
	}

	public void setPlus(Boolean plus) {
		this.plus = plus;
	}

	/**
	 * A value of 30 says nothing on its own without interestLimitType, which is stored in a
	 * separate field and never applied here.
	 */
	public Integer getInterestLimit() {
		return interestLimit;
	}

	public void setInterestLimit(Integer interestLimit) {
		this.interestLimit = interestLimit;
	}

	public Integer getInterestLimitType() {
		return interestLimitType;
	}

	public void setInterestLimitType(Integer interestLimitType) {
		this.interestLimitType = interestLimitType;
	}

	/**
	 * Base and activity rates are held side by side; the bean never adds or picks between them, so
	 * any display or interest calculation must decide how to combine them.
	 */
	public BigDecimal getMinYearIncome() {
		return minYearIncome;
	}

	public void setMinYearIncome(BigDecimal minYearIncome) {
		this.minYearIncome = minYearIncome;
	}

	public BigDecimal getActivityYearIncome() {
		return activityYearIncome;
	}

	public void setActivityYearIncome(BigDecimal activityYearIncome) {
		this.activityYearIncome = activityYearIncome;
	}

	public BigDecimal getFees() {
		return fees;
	}

	public void setFees(BigDecimal fees) {
		this.fees = fees;
	}

	public Date getStartInterestCycle() {
		return startInterestCycle;
	}

	public void setStartInterestCycle(Date startInterestCycle) {
		this.startInterestCycle = startInterestCycle;
	}

	public Date getEndInterestCycle() {
		return endInterestCycle;
	}

	public void setEndInterestCycle(Date endInterestCycle) {
		this.endInterestCycle = endInterestCycle;
	}

	public Date getEndSaleTime() {
		return endSaleTime;
	}

	public void setEndSaleTime(Date endSaleTime) {
		this.endSaleTime = endSaleTime;
	}

	/**
	 * Start sale time has only this lower bound among the filters, while end sale time has both a
	 * lower and an upper bound.
	 */
	public Date getMinStartSaleTime() {
		return minStartSaleTime;
	}

	public void setMinStartSaleTime(Date minStartSaleTime) {
		this.minStartSaleTime = minStartSaleTime;
	}

	public Date getMinEndSaleTime() {
		return minEndSaleTime;
	}

	public void setMinEndSaleTime(Date minEndSaleTime) {
		this.minEndSaleTime = minEndSaleTime;
	}

	/**
	 * Independent of minEndSaleTime; nothing here checks that the lower bound is not after the
	 * upper one.
	 */
	public Date getMaxEndSaleTime() {
		return maxEndSaleTime;
	}

	public void setMaxEndSaleTime(Date maxEndSaleTime) {
		this.maxEndSaleTime = maxEndSaleTime;
	}

	public Date getStartSaleTime() {
		return startSaleTime;
	}

	public void setStartSaleTime(Date startSaleTime) {
		this.startSaleTime = startSaleTime;
	}
}

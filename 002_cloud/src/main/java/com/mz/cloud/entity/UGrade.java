/*
 * Describes a membership grade by its id, the extra annualized rate it adds and whether new
 * registrations receive it by default.
 */
package com.mz.cloud.entity;

import java.math.BigDecimal;

public class UGrade extends BaseEntity {

	private static final long serialVersionUID = 47871004906158639L;

	/** 等级id */
	private Integer gradeId;

	/** 会员加息年化 */
	private BigDecimal incomePlus;

	/** 是否注册默认等级 */
	private Boolean regDef;

	public Integer getGradeId() {
		return gradeId;
	}

	public void setGradeId(Integer gradeId) {
		this.gradeId = gradeId;
	}

	public BigDecimal getIncomePlus() {
		return incomePlus;
	}

	/**
	 * BigDecimal keeps rate arithmetic exact, and the scale is stored as given.
	 */
	public void setIncomePlus(BigDecimal incomePlus) {
		this.incomePlus = incomePlus;
	}

	public Boolean getRegDef() {
		return regDef;
	}

	public void setRegDef(Boolean regDef) {
		this.regDef = regDef;
	}

}

/*
 * Holds a user's repayment plan entry, keyed by a String planId, with the time the repayment comes
 * back.
 */
package com.mz.cloud.entity;

import java.util.Date;

public class UUserRepayPlan extends BaseEntity {

	private static final long serialVersionUID = 6818962990294046602L;

	private String planId;
	private String userId;

	/** 回款时间 */
	private Date repayTime;

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getRepayTime() {
		return repayTime;
	}

	/**
	 * The Date is stored and returned by reference, so changing the instance after this call also
	 * changes the plan entry.
	 */
	public void setRepayTime(Date repayTime) {
		this.repayTime = repayTime;
	}

}

/*
 * Query bean holding just a user id, plus paging and ordering inherited from BaseEntity.
 */
package com.mz.cloud.entity;

public class InvestUserVo extends BaseEntity {

	private static final long serialVersionUID = 8639090463327444464L;

	/** 用户ID */
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

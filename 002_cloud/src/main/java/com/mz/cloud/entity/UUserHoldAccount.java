/*
 * Carries only a String userId, with plain get and set. No other identifier is declared here.
 */
package com.mz.cloud.entity;

public class UUserHoldAccount extends BaseEntity {

	private static final long serialVersionUID = -7761441095984397129L;

	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}

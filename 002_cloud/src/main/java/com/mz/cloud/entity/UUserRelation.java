/*
 * Links an Integer relation id to a String user id, with plain get and set for each.
 */
package com.mz.cloud.entity;

public class UUserRelation extends BaseEntity {

	private static final long serialVersionUID = -7431888549995243012L;

	private Integer userRelationId;

	/** 用户ID */
	private String userId;

	public Integer getUserRelationId() {
		return userRelationId;
	}

	public void setUserRelationId(Integer userRelationId) {
		this.userRelationId = userRelationId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}

package com.mz.cloud.entity;

public class UUserRelation extends BaseEntity {

	private static final long serialVersionUID = -7431888549995243012L;

	private Integer userRelationId;

	public Integer getUserRelationId() {
		return userRelationId;
	}

	public void setUserRelationId(Integer userRelationId) {
		this.userRelationId = userRelationId;
	}

}

/*
 * Carries a single String id for a branch record, with plain get and set.
 */
package com.mz.cloud.entity;

public class UBranch extends BaseEntity {

	private static final long serialVersionUID = -3789240567030953853L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}

/*
 * Carries a single String id for a bank record, with plain get and set.
 */
package com.mz.cloud.entity;

public class UBank extends BaseEntity {

	private static final long serialVersionUID = -418164463232767372L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}

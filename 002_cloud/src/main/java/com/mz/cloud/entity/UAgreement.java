/*
 * Carries a single String id for an agreement record, with plain get and set.
 */
package com.mz.cloud.entity;

public class UAgreement extends BaseEntity {

	private static final long serialVersionUID = 8322874761520068811L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}

/*
 * Carries a single String id for a deposit signing record, with plain get and set.
 */
package com.mz.cloud.entity;

public class UDepositSign extends BaseEntity {

	private static final long serialVersionUID = 7246656739491896590L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}

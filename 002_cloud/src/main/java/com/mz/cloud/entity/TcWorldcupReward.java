/*
 * Carries a single String id for a World Cup reward, with plain get and set.
 */
package com.mz.cloud.entity;

public class TcWorldcupReward extends BaseEntity {

	private static final long serialVersionUID = 4222350223237920225L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}

/*
 * Bean whose id is a String rather than an Integer, plus inherited paging and ordering.
 */
package com.mz.cloud.entity;

public class PProductFrozenFlow extends BaseEntity {

	private static final long serialVersionUID = -1335107470786771907L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}

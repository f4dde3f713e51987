/*
 * Bean with only an Integer id plus inherited paging and ordering fields.
 */
package com.mz.cloud.entity;

public class PGuar extends BaseEntity {

	private static final long serialVersionUID = 3445648989258042743L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

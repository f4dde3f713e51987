/*
 * Bean with only an Integer id plus inherited paging and ordering fields.
 */
package com.mz.cloud.entity;

public class PFinance extends BaseEntity {

	private static final long serialVersionUID = -8816670431277874051L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

/*
 * Bean with only an Integer id plus inherited paging and ordering fields.
 */
package com.mz.cloud.entity;

public class MPassbookExchange extends BaseEntity {

	private static final long serialVersionUID = 4896986841694805473L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

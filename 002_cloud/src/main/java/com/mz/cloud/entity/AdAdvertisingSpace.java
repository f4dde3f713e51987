/*
 * Ad space bean with only an Integer id plus inherited paging and ordering.
 */
package com.mz.cloud.entity;

public class AdAdvertisingSpace extends BaseEntity {

	private static final long serialVersionUID = -7328492762722025264L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

/*
 * Holds nothing beyond an integer id on top of BaseEntity, with a plain getter and setter pair.
 */
package com.mz.cloud.entity;

public class SSmsSendRule extends BaseEntity {

	private static final long serialVersionUID = 3670054696283469452L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

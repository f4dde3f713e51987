/*
 * Carries nothing but an integer id on top of BaseEntity, through a plain getter and setter pair.
 */
package com.mz.cloud.entity;

public class SAppPush extends BaseEntity {

	private static final long serialVersionUID = 8294860134153653630L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

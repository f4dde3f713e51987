/*
 * Carries a single Integer id for an area record, with plain get and set.
 */
package com.mz.cloud.entity;

public class UArea extends BaseEntity {

	private static final long serialVersionUID = -3093303113760980893L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}

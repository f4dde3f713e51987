/*
 * Bean with only an Integer id plus inherited paging and ordering fields.
 */
package com.mz.cloud.entity;

public class MGrowLog extends BaseEntity {

	private static final long serialVersionUID = 6129730698191956060L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

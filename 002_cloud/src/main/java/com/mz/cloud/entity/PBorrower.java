/*
 * Bean with only an Integer id plus inherited paging and ordering fields.
 */
package com.mz.cloud.entity;

public class PBorrower extends BaseEntity {

	private static final long serialVersionUID = -2431460881840280596L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

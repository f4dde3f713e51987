/*
 * Mutable record of a ranking rule that holds only an id and an enable flag. The Boolean can be
 * null as well as true or false.
 */
package com.mz.cloud.entity;

public class TcRankRule extends BaseEntity {

	private static final long serialVersionUID = -3453280682418352114L;

	private Integer id;

	/** 是否启用 */
	private Boolean enable;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
}

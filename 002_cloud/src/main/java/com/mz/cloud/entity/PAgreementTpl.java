package com.mz.cloud.entity;

public class PAgreementTpl extends BaseEntity {

	private static final long serialVersionUID = 4122321036226742994L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

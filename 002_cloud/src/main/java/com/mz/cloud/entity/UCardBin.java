package com.mz.cloud.entity;

public class UCardBin extends BaseEntity {

	private static final long serialVersionUID = 7418112665261030991L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}

package com.mz.cloud.entity;

public class PProductRecommend extends BaseEntity {

	private static final long serialVersionUID = 3526388673184039407L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}

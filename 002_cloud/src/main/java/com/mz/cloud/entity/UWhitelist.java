/*
 * Data holder for one whitelist entry, an Integer id and a phone number, extending BaseEntity with
 * plain getters and setters.
 */
package com.mz.cloud.entity;

public class UWhitelist extends BaseEntity {

	private static final long serialVersionUID = 5816933676624528449L;

	private Integer id;

	/** 手机号 */
	private String phone;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}

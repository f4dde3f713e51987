/*
 * Holds one blacklisted mobile number as a String, stored without any format or length check.
 */
package com.mz.cloud.entity;

public class TMobileBlack extends BaseEntity {

	private static final long serialVersionUID = -2635299252251693675L;

	/** 黑名单手机号码 */
	private String mobile;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}

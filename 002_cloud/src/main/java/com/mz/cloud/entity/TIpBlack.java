/*
 * Holds one blacklisted IP as a String, with no format or address-family check here.
 */
package com.mz.cloud.entity;

public class TIpBlack extends BaseEntity {

	private static final long serialVersionUID = 4585225449626084100L;

	/** 黑名单ip */
	private String ip;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
}

/*
 * Holds a package directory, its display name and a disabled flag as a plain mutable bean; each
 * getter returns exactly what its setter stored.
 */
package com.mz.cloud.entity;

public class TSubpackage extends BaseEntity {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 7620915997441586100L;

	/**
	 * 包目录 
	 */
	private String appPackage;

	/**
	 * 状态：0：有效；1：无效
	 */
	private Boolean disabled;

	/**
	 * 包名称
	 */
	private String appPackageName;

	public String getAppPackage() {
		return appPackage;
	}

	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}

	/**
	 * Null until set, so if (getDisabled()) throws NullPointerException;
	 * Boolean.TRUE.equals(getDisabled()) avoids that.
	 */
	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public String getAppPackageName() {
		return appPackageName;
	}

	public void setAppPackageName(String appPackageName) {
		this.appPackageName = appPackageName;
	}

}

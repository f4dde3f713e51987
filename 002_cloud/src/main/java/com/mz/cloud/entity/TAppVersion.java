/*
 * Ties an app package and an operating-system string to a versionCode. Because versionCode is an
 * Integer, versions compare as numbers (10 above 9) rather than as text. No check links the three
 * fields.
 */
package com.mz.cloud.entity;

public class TAppVersion extends BaseEntity {

	private static final long serialVersionUID = 2424004250678613341L;

	/** app包名 */
	private String appPackage;

	/** 版本号 */
	private Integer versionCode;

	/** 操作系统 */
	private String operatingSystem;

	public String getAppPackage() {
		return appPackage;
	}

	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}

	public Integer getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(Integer versionCode) {
		this.versionCode = versionCode;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}
}

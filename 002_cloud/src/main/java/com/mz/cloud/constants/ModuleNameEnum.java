/*
 * Single-constant enum; value() returns the constant name, mz_topic, unchanged.
 */
package com.mz.cloud.constants;

/**
 * 订阅模块名称（即持久订阅的clientId）
 */
public enum ModuleNameEnum {

	/** 活动主题服务 */
	mz_topic;

	/**
	 * 订阅者clientId
	 */
	public String value() {
		return name();
	}
}

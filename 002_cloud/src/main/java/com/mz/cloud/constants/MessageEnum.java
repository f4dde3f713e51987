package com.mz.cloud.constants;

/**
 * MQ消息主题（topic名称即枚举名）
 */
public enum MessageEnum {

	/** 投资成功 */
	paymentsuccess,
	/** 注册成功 */
	registersuccess,
	/** 绑卡成功 */
	bindcardsuccess,
	/** 放款成功 */
	loansuccess;

	/**
	 * 主题名称
	 */
	public String value() {
		return name();
	}
}

/*
 * Holds String constants for result codes (ERROR_) and order status codes (EBANK_ORDER_STATUS_).
 * Values keep their letters and leading zeros, so they must be compared as strings with equals;
 * for example, "00" is not "0".
 */
package com.mz.cloud.common.error;

public class FuiouErrorCode {

	//成功
	public static final String ERROR_0000 = "0000";
	//密钥不匹配
	public static final String ERROR_5188 = "5188";
	//交易订单已经存在
	public static final String ERROR_5185 = "5185";
	// 交易失败，卡号不能为空
	public static final String ERROR_5077 = "5077";
	// 系统繁忙，请稍后重试
	public static final String ERROR_11V3 = "11V3";
	// 系统繁忙，请稍后重试
	public static final String ERROR_11E3 = "11E3";
	// 交易失败
	public static final String ERROR_51B3 = "51B3";
	//成功
	public static final String EBANK_ORDER_STATUS_00 = "00";
	/**
	 * Statuses 01 to 12 carry no note here; only 00 is marked as success.
	 */
	public static final String EBANK_ORDER_STATUS_01 = "01";
	public static final String EBANK_ORDER_STATUS_02 = "02";
	public static final String EBANK_ORDER_STATUS_03 = "03";
	public static final String EBANK_ORDER_STATUS_04 = "04";
	public static final String EBANK_ORDER_STATUS_05 = "05";
	public static final String EBANK_ORDER_STATUS_11 = "11";
	public static final String EBANK_ORDER_STATUS_12 = "12";
}

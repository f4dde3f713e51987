/*
 * Holds String constants for error, trade status and callback reply values.
 * KJT_STOP_ASYNC_RESPONSE is the lowercase literal "success", and its exact case must be kept.
 */
package com.mz.cloud.common.error;

public class KjtErrorCode {

	//系统错误
	public static final String ERROR_S0001 = "S0001";
	
	//参数异常
	public static final String ERROR_F = "F";
	
	public static final String KJT_TRADE_SUCCESS = "TRADE_SUCCESS";
	
	public static final String KJT_TRADE_FINISHED = "TRADE_FINISHED";
	
	public static final String KJT_TRADE_CLOSED = "TRADE_CLOSED";
	
	//成功收到异步通知后返回的应答
	public static final String KJT_STOP_ASYNC_RESPONSE = "success";

}

/*
 * Holds status strings plus two kinds of flags. The pay-password flags are the Strings "0" and
 * "1", while the first-pay flags are Integers, so equals between the two kinds is always false:
 * "1".equals(FIRST_PAY_1) gives false.
 */
package com.mz.cloud.common.error;

public class YeePayErrorCode {

	//交易已接受，等待充值
	public static final String ACCEPT = "ACCEPT";
	//待验证
	public static final String TO_VALIDATE = "TO_VALIDATE";
	//支付失败
	public static final String PAY_FAIL = "PAY_FAIL";
	//交易处理中
	public static final String PROCESSING = "PROCESSING";
	//交易失败
	public static final String FAIL = "FAIL";
	//	用户支付接口---交易成功
	public static final String PAY_SUCCESS = "PAY_SUCCESS";
	//交易超时退款
	public static final String TIME_OUT = "TIME_OUT";
	//没有设置支付密码
	public static final String ISSET_PAY_PWD_0 = "0";
	//已经设置过支付密码
	public static final String ISSET_PAY_PWD_1 = "1";
	//未绑卡第一次支付
	public static final Integer FIRST_PAY_0 = 0;
	//已绑卡后非第一次支付
	public static final Integer FIRST_PAY_1 = 1;
}

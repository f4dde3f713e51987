/*
 * Spring component whose five template strings are injected from configuration properties when the
 * bean is created, then read through getters only. No placeholder substitution happens here, so
 * callers replace the @-prefixed markers themselves.
 */
package com.mz.cloud.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 短信及私信模板（取自application.properties）
 */
@Component
public class SmsTempalte {

	/** 验证码短信模板，占位符：@type 业务类型，@checkcode 验证码，@expiretime 有效分钟数 */
	@Value("${sms.tpl.check}")
	private String CHECK_SMS_TPL;

	/** 优惠券发送私信模板，占位符：@type 券类型，@amount 金额或加息比例 */
	@Value("${sms.tpl.passbook.send}")
	private String PASSBOOK_SEND_TPL;

	/** 投资成功私信模板，占位符：@amount 投资金额（元） */
	@Value("${sms.tpl.invest.success.private}")
	private String INVEST_SUCCESS_PRIVATE_TPL;

	/** 充值成功私信模板，占位符：@amount 充值金额（元） */
	@Value("${sms.tpl.recharge.success.private}")
	private String RECHARGE_SUCCESS_PRIVATE_TPL;

	/** 提现申请成功私信模板，占位符：@time 申请时间，@amount 提现金额（元） */
	@Value("${sms.tpl.cash.aply.success.private}")
	private String CASH_APLY_SUCCESS_PRIVATE_TPL;

	/**
	 * The fields are non-final and have no setters, so only Spring field injection fills them; an
	 * instance built with new returns null from every getter.
	 */
	public String getCHECK_SMS_TPL() {
		return CHECK_SMS_TPL;
	}

	public String getPASSBOOK_SEND_TPL() {
		return PASSBOOK_SEND_TPL;
	}

	public String getINVEST_SUCCESS_PRIVATE_TPL() {
		return INVEST_SUCCESS_PRIVATE_TPL;
	}

	public String getRECHARGE_SUCCESS_PRIVATE_TPL() {
		return RECHARGE_SUCCESS_PRIVATE_TPL;
	}

	public String getCASH_APLY_SUCCESS_PRIVATE_TPL() {
		return CASH_APLY_SUCCESS_PRIVATE_TPL;
	}
}

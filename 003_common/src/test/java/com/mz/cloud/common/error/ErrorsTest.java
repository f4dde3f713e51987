/*
 * Checks that Errors builds JSON with error_code and error_msg from error.properties, fills
 * message arguments, falls back for unknown codes and uses an explicit message when one is given.
 */
package com.mz.cloud.common.error;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * 错误码与 error.properties 的错误信息
 */
public class ErrorsTest {

	@Test
	public void messageComesFromPropertiesWithArgumentsAndFallback() {
		JSONObject ok = JSON.parseObject(Errors.toJSONString("000000"));
		assertEquals("000000", ok.getString("error_code"));
		assertEquals("成功", ok.getString("error_msg"));
		// 参数按 MessageFormat 填入，金额不带千分位
		assertEquals("投资金额必须是1000的整数倍", JSON.parseObject(Errors.toJSONString("500011", new java.math.BigDecimal(1000))).getString("error_msg"));
		// 未配置的错误码保留原码，信息取 100036
		JSONObject unknown = JSON.parseObject(Errors.toJSONString("999999"));
		assertEquals("999999", unknown.getString("error_code"));
		// The unknown code keeps its own value but borrows the message of 100036, compared with a
		// live lookup rather than fixed text.
		assertEquals(JSON.parseObject(Errors.toJSONString("100036")).getString("error_msg"), unknown.getString("error_msg"));
		// 自带错误信息时用传入的信息
		assertEquals("请输入预约投资金额", JSON.parseObject(Errors.toJSONErrorMsg("100022", "请输入预约投资金额")).getString("error_msg"));
	}
}

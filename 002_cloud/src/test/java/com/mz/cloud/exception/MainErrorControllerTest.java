/*
 * Checks that an unknown router path answers error code 100021, and that POSTing to the captcha
 * validation endpoint answers 100026.
 */
package com.mz.cloud.exception;

import static org.junit.Assert.assertEquals;

import com.mz.cloud.TopicTestSupport;

import org.junit.Test;

/**
 * 未知路径、错误的 HTTP 方法得到统一的错误 JSON
 */
public class MainErrorControllerTest extends TopicTestSupport {

	@Test
	public void unknownPathAndWrongMethodAnswerErrorJson() throws Exception {
		assertEquals("100021", get("/router/no_such_endpoint").getString("error_code"));
		assertEquals("100026", post("/router/mz_app_tools_captcha_valid", "uuid", "u1", "captcha", "ABCD").getString("error_code"));
	}
}

/*
 * Fetches a captcha image through a signed URL, confirms it decodes as an image and that its code
 * was stored in Codis under the uuid, then validates a wrong answer and the right one. A second
 * test checks the parameter check for a missing uuid.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * 图形验证码：生成、存入 Redis、校验
 */
public class CaptchaActTest extends TopicTestSupport {

	@Test
	public void captchaImageIsStoredAndValidated() throws Exception {
		ResponseEntity<byte[]> image = rest.exchange(signedUrl("/router/mz_app_tools_captcha", params("uuid", "u-captcha")),
				HttpMethod.GET, new org.springframework.http.HttpEntity<Void>(appHeaders()), byte[].class);
		// ImageIO.read returns null for bytes it cannot decode, so this proves the body is a real
		// image.
		assertNotNull(ImageIO.read(new ByteArrayInputStream(image.getBody())));
		String code = CodisPoolsUtil.getString("SECURITY_APP_CAPTCHA_COLOR_u-captcha");
		assertNotNull(code);

		// The wrong answer is tried first, and the correct code still passes afterwards.
		assertEquals("300043", get("/router/mz_app_tools_captcha_valid", "uuid", "u-captcha", "captcha", code + "X").getString("error_code"));
		assertEquals("000000", get("/router/mz_app_tools_captcha_valid", "uuid", "u-captcha", "captcha", code).getString("error_code"));
	}

	@Test
	public void paramValidRejectsMissingUuid() throws Exception {
		JSONObject json = get("/router/mz_app_tools_captcha_valid", "captcha", "ABCD");
		assertEquals("100022", json.getString("error_code"));
		assertEquals("请传入图形验证码标识", json.getString("error_msg"));
	}

	private java.util.Map<String, String> params(String... kv) {
		java.util.Map<String, String> p = new java.util.LinkedHashMap<String, String>();
		// Reads key/value pairs; a trailing key without a value is skipped because i + 1 must stay
		// below the length.
		for (int i = 0; i + 1 < kv.length; i += 2) {
			p.put(kv[i], kv[i + 1]);
		}
		return p;
	}
}

/*
 * Sends GET requests to the captcha-validation route and checks the error_code that the request
 * interceptor returns for each kind of bad request. A request is built in three steps. params
 * builds the base query in a fixed order, signed appends a sign over that map, and code sends it
 * with the given headers and reads error_code from the JSON body. Signing must come last, because
 * any entry added or changed afterwards no longer matches the sign.
 */
package com.mz.cloud.security;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.common.util.RopUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * 请求拦截：每种不合格请求得到拦截器的错误码
 */
public class UserSecurityInterceptorTest extends TopicTestSupport {

	private static final String PATH = "/router/mz_app_tools_captcha_valid";

	private String code(Map<String, String> params, HttpHeaders headers) {
		// Values are appended without URL encoding, and a trailing '&' is left after the last
		// pair; none of the test values need escaping.
		StringBuilder url = new StringBuilder(PATH).append('?');
		for (Map.Entry<String, String> e : params.entrySet()) {
			url.append(e.getKey()).append('=').append(e.getValue()).append('&');
		}
		String body = rest.exchange(url.toString(), HttpMethod.GET, new HttpEntity<Void>(headers), String.class).getBody();
		return JSON.parseObject(body).getString("error_code");
	}

	private Map<String, String> params(String appkey, String timestamps) {
		// LinkedHashMap keeps insertion order, so the query string always lists parameters in the
		// order they were put.
		Map<String, String> p = new LinkedHashMap<String, String>();
		p.put("uuid", "u-interceptor");
		p.put("captcha", "ABCD");
		// A null appkey or timestamps leaves the key out entirely, which is how the
		// missing-parameter cases are produced.
		if (appkey != null) {
			p.put("appkey", appkey);
		}
		if (timestamps != null) {
			p.put("timestamps", timestamps);
		}
		return p;
	}

	private Map<String, String> signed(Map<String, String> p) {
		// The sign covers whatever entries the map holds at this moment, so the caller must not
		// change the map after this call.
		p.put("sign", RopUtils.sign(p, SECRET));
		return p;
	}

	@Test
	public void rejectsMissingOrUnknownAppkey() {
		assertEquals("100014", code(params(null, now()), appHeaders()));
		assertEquals("100017", code(signed(params("no_such_app", now())), appHeaders()));
		// t_app 中未启用的应用不会加载
		assertEquals("100017", code(signed(params("disabled_app", now())), appHeaders()));
	}

	@Test
	public void rejectsBadTimestamps() {
		assertEquals("100033", code(signed(params(APPKEY, null)), appHeaders()));
		assertEquals("100034", code(signed(params(APPKEY, "abc")), appHeaders()));
		// 31 * 60 * 1000 = 1,860,000 ms before the current clock; the other tests send the current
		// time, so only the age differs here.
		String old = String.valueOf(System.currentTimeMillis() - 31 * 60 * 1000L);
		assertEquals("100035", code(signed(params(APPKEY, old)), appHeaders()));
	}

	@Test
	public void rejectsMissingOrWrongSign() {
		assertEquals("100015", code(params(APPKEY, now()), appHeaders()));
		Map<String, String> p = signed(params(APPKEY, now()));
		// The sign field is still present but no longer matches, which gives 100018 instead of the
		// missing-sign 100015.
		p.put("captcha", "EFGH");
		assertEquals("100018", code(p, appHeaders()));
	}

	@Test
	public void rejectsMissingDeviceHeaders() {
		HttpHeaders headers = appHeaders();
		headers.remove("APPPACKAGE");
		assertEquals("100012", code(signed(params(APPKEY, now())), headers));
		HttpHeaders wap = appHeaders();
		wap.set("DEVICETYPE", "wap");
		// 应用类型为 app（type=2）时不接受 wap 请求
		assertEquals("100005", code(signed(params(APPKEY, now())), wap));
	}

	@Test
	public void wapRequestNeedsATrustedIp() {
		// Writes the app record straight into Codis, so the interceptor sees a type 1 app with a
		// trusted IP list; the key is deleted at the end of the test.
		CodisPoolsUtil.setString("SECURITY_APP_SECRET_trust_app", "{\"appSecret\":\"" + SECRET + "\",\"type\":1,\"accessTimes\":0,\"frequency\":0,\"ipTrust\":\"10.0.0.12,10.0.0.13\"}");
		HttpHeaders wap = appHeaders();
		wap.set("DEVICETYPE", "wap");
		wap.set("IP", "10.0.0.1");
		// 信任IP只认整条，10.0.0.1 只是其中的一段
		wap.set("X-Forwarded-For", "10.0.0.1");
		assertEquals("100005", code(signed(params("trust_app", now())), wap));
		wap.set("X-Forwarded-For", "10.0.0.13");
		assertEquals("300043", code(signed(params("trust_app", now())), wap));
		CodisPoolsUtil.deleteKeyValue("SECURITY_APP_SECRET_trust_app");
	}

	@Test
	public void sessionEndpointNeedsLiveSession() throws Exception {
		// Neither a missing sessionid nor an unknown one gets past the interceptor.
		assertEquals("100016", get("/router/topic_invite_get").getString("error_code"));
		assertEquals("100016", get("/router/topic_invite_get", "sessionid", "no-such-session").getString("error_code"));
	}

	private String now() {
		return String.valueOf(System.currentTimeMillis());
	}
}

/*
 * Base class for the topic endpoint tests. Every subclass shares one Spring Boot context on a
 * random port and reaches it through TestRestTemplate, JdbcTemplate and SessionManager. A test
 * first calls login to get a sessionid, then calls get or post. Both go through exchange: the
 * name/value pairs become an ordered map, signedUrl adds appkey, timestamps and sign, and
 * appHeaders supplies fixed device headers. fastjson parses the reply body. concurrently releases
 * a batch of calls together through a single latch, so race tests reach the server at nearly the
 * same moment.
 */
package com.mz.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.common.util.RopUtils;
import com.mz.cloud.session.Session;
import com.mz.cloud.session.SessionManager;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * 测试基类：一个共享的 Spring 上下文（MariaDB、Redis、内嵌 ActiveMQ），签名请求
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = MzTopicClientApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
public abstract class TopicTestSupport {

	/** test-data.sql 中的测试应用 */
	protected static final String APPKEY = "test_app";
	/**
	 * Only the signature computed from the secret goes into the URL; the secret itself is never
	 * sent.
	 */
	protected static final String SECRET = "test_secret";

	@Autowired
	protected TestRestTemplate rest;
	@Autowired
	protected JdbcTemplate jdbc;
	@Autowired
	protected SessionManager sessionManager;

	/** 为用户建立登录会话，返回 sessionid */
	protected String login(String userId) {
		// Creates the session directly through SessionManager, with device type android and a
		// loopback address, and reads its id back from the session attributes.
		Session session = sessionManager.addSession("android", userId, "127.0.0.1");
		return (String) session.getAttribute(Session.SESSION_KEY_ID);
	}

	/** 查询结果的行数或计数 */
	protected int count(String sql, Object... args) {
		// The query must yield exactly one row, and its Integer result is unboxed to int.
		return jdbc.queryForObject(sql, Integer.class, args);
	}

	/** 带签名参数的 URL（appkey、timestamps、sign） */
	protected String signedUrl(String path, Map<String, String> params) throws Exception {
		// Copies params so the caller's map is left untouched. Insertion order puts the caller's
		// pairs first, then appkey, timestamps and sign.
		Map<String, String> all = new LinkedHashMap<String, String>(params);
		all.put("appkey", APPKEY);
		all.put("timestamps", String.valueOf(System.currentTimeMillis()));
		// sign is computed over every entry added so far, including appkey and timestamps, and is
		// added only afterwards, so it never covers itself.
		all.put("sign", RopUtils.sign(all, SECRET));
		StringBuilder url = new StringBuilder(path).append('?');
		for (Map.Entry<String, String> e : all.entrySet()) {
			// Only values are URL-encoded as UTF-8; keys go in as given. The result ends with a
			// trailing '&', for example
			// path?sessionid=abc&appkey=test_app&timestamps=...&sign=...&.
			url.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
		}
		return url.toString();
	}

	/**
	 * Fixed device headers sent with every request; DEVICETYPE matches the android device type
	 * that login uses.
	 */
	protected HttpHeaders appHeaders() {
		HttpHeaders headers = new HttpHeaders();
		headers.add("DEVICETYPE", "android");
		headers.add("DEVICEID", "device-1");
		headers.add("APPVERSION", "100");
		headers.add("SYSTEMVERSION", "10");
		headers.add("SOURCECHANNEL", "test");
		headers.add("APPPACKAGE", "com.mz.app");
		return headers;
	}

	protected ResponseEntity<String> exchange(HttpMethod method, String path, String... kv) throws Exception {
		Map<String, String> params = new LinkedHashMap<String, String>();
		// Pairs are read two at a time, so an odd trailing key is dropped: ("a","1","b") yields
		// only a=1.
		for (int i = 0; i + 1 < kv.length; i += 2) {
			params.put(kv[i], kv[i + 1]);
		}
		// The string is already encoded, so passing a URI rather than a template string keeps
		// RestTemplate from encoding the query a second time.
		return rest.exchange(URI.create(signedUrl(path, params)), method, new HttpEntity<Void>(appHeaders()), String.class);
	}

	/** 签名的 GET，参数成对给出：name, value, ... */
	protected JSONObject get(String path, String... kv) throws Exception {
		return JSON.parseObject(exchange(HttpMethod.GET, path, kv).getBody());
	}

	/** 同时发出多个请求，等全部返回 */
	protected void concurrently(List<Callable<Object>> calls) throws Exception {
		// One thread per call lets every call block on the latch at once. An empty list makes
		// newFixedThreadPool throw IllegalArgumentException.
		ExecutorService pool = Executors.newFixedThreadPool(calls.size());
		final CountDownLatch start = new CountDownLatch(1);
		List<Future<Object>> results = new ArrayList<Future<Object>>();
		try {
			for (final Callable<Object> call : calls) {
				results.add(pool.submit(() -> {
					// Each task waits here until all of them have been submitted, so they start
					// together rather than one by one as they are queued.
					start.await();
					return call.call();
				}));
			}
			start.countDown();
			for (Future<Object> f : results) {
				// Waits for each result in order. The first task failure is rethrown wrapped in
				// ExecutionException and fails the test.
				f.get();
			}
		} finally {
			// Runs even when get throws. shutdown lets running tasks finish and accepts no new
			// ones.
			pool.shutdown();
		}
	}

	/** 签名的 POST */
	protected JSONObject post(String path, String... kv) throws Exception {
		return JSON.parseObject(exchange(HttpMethod.POST, path, kv).getBody());
	}
}

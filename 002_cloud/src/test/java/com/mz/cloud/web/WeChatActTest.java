/*
 * Tests the WeChat endpoints: saving a profile by openId, sending an SMS code, registering and
 * binding with that code, and swapping an openId for a login token. setUp removes rows for mobiles
 * starting with 1391110 and ids starting with gb_, and clears both blacklist keys in Codis. It
 * also stores the one-time token t1 under the MD5 of appkey, device and IP, which the codeGet
 * helper sends. Each request goes through call, which signs the parameters and sets
 * X-Forwarded-For to IP, the address the tests then expect in the sms and user rows. tearDown
 * clears the blacklists again so other test classes are not blocked.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.common.util.Md5PwdEncoder;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * 微信：保存微信资料、获取验证码、注册并绑定、绑定已注册手机号、openId换token
 */
public class WeChatActTest extends TopicTestSupport {

	/** 本类请求的客户端IP（X-Forwarded-For），黑名单测试只影响它 */
	private static final String IP = "10.111.0.8";
	/**
	 * Both mobiles share the 1391110 prefix that setUp cleans.
	 */
	private static final String M1 = "13911100001";
	private static final String M2 = "13911100002";

	@Before
	public void setUp() {
		// Account rows are found through u_user, so they must be deleted before the users. The
		// escaped underscore in 'gb\_%' matches a literal underscore.
		jdbc.update("delete from a_account where user_id in (select user_id from u_user where mobile like '1391110%' or user_id like 'gb\\_%')");
		jdbc.update("delete from u_user where mobile like '1391110%' or user_id like 'gb\\_%'");
		jdbc.update("delete from t_login where mobile like '1391110%' or user_id like 'gb\\_%'");
		jdbc.update("delete from t_check_code where mobile like '1391110%'");
		jdbc.update("delete from s_sms where phone like '1391110%'");
		jdbc.update("delete from s_sms_message where phone like '1391110%'");
		jdbc.update("delete from u_weixin where open_id like 'gb\\_%'");
		// Each blacklist is one key holding a JSON array, so deleting the key clears the whole
		// list.
		CodisPoolsUtil.deleteKeyValue("SECURITY_APP_IP_BLACK_");
		CodisPoolsUtil.deleteKeyValue("SECURITY_APP_MOBILE_BLACK_");
		// 页面下发的一次性令牌：appkey+设备号+IP
		CodisPoolsUtil.setString(Md5PwdEncoder.encodePassword(APPKEY + "device-1" + IP), "t1");
	}

	@After
	public void tearDown() {
		CodisPoolsUtil.deleteKeyValue("SECURITY_APP_IP_BLACK_");
		CodisPoolsUtil.deleteKeyValue("SECURITY_APP_MOBILE_BLACK_");
	}

	@Test
	public void openIdStatusSavesThenUpdatesProfile() throws Exception {
		// "false" means the openId is not bound to any user yet, and the profile row is created.
		assertEquals("false", call(HttpMethod.POST, "/router/topic_weChat_openId_status", "openId", "gb_o1", "nickname", "小明", "city", "深圳", "sex", "1"));
		Map<String, Object> row = jdbc.queryForMap("select * from u_weixin where open_id = 'gb_o1'");
		// The Chinese nickname is stored percent-encoded, while the ASCII "Tom" below is stored as
		// sent.
		assertEquals("%E5%B0%8F%E6%98%8E", row.get("nickname"));
		assertEquals("深圳", row.get("city"));
		assertNotNull(row.get("create_time"));

		addUser("gb_u1", M1, "gb_o1", false);
		// Once the openId is bound the call answers "true" and updates the existing row. sex keeps
		// 1 because this call omits it.
		assertEquals("true", call(HttpMethod.POST, "/router/topic_weChat_openId_status", "openId", "gb_o1", "nickname", "Tom", "city", "广州"));
		row = jdbc.queryForMap("select * from u_weixin where open_id = 'gb_o1'");
		assertEquals("Tom", row.get("nickname"));
		assertEquals("广州", row.get("city"));
		assertEquals("1", row.get("sex"));

		// A call with only openId is refused with 100022.
		assertEquals("100022", json(call(HttpMethod.POST, "/router/topic_weChat_openId_status", "openId", "gb_o1")).getString("error_code"));
	}

	@Test
	public void codeGetSavesCodeAndQueuesSms() throws Exception {
		// 一次性令牌不符：不发短信
		assertEquals(Boolean.FALSE, json(call(HttpMethod.POST, "/router/topic_weChat_code_get", "mobile", M1, "openId", "gb_o1", "onceToken", "t0")).getBoolean("smsStatus"));
		// With the wrong token t0, no SMS row is written.
		assertEquals(0, count("select count(*) from s_sms where phone = ?", M1));

		JSONObject json = json(codeGet(M1, "gb_o1"));
		assertEquals(Boolean.TRUE, json.getBoolean("smsStatus"));
		assertEquals(Boolean.FALSE, json.getBoolean("openIdStatus"));
		assertEquals(Boolean.FALSE, json.getBoolean("mobileStatus"));
		// queryForMap requires exactly one row, so this also checks that one code exists per
		// mobile. m is the whole minutes left before expiry.
		Map<String, Object> code = jdbc.queryForMap("select code, disabled, timestampdiff(minute, now(), expire_time) m from t_check_code where mobile = ?", M1);
		assertTrue(((String) code.get("code")).matches("[0-9]{6}"));
		assertEquals(Boolean.FALSE, code.get("disabled"));
		assertTrue(((Number) code.get("m")).intValue() >= 14);
		Map<String, Object> sms = jdbc.queryForMap("select * from s_sms where phone = ?", M1);
		assertTrue(((String) sms.get("content")).contains((String) code.get("code")));
		assertEquals(IP, sms.get("ip"));
		// The message is queued with status 0, and the next line checks its message row's task id.
		assertEquals(0, sms.get("status"));
		assertEquals(999999, jdbc.queryForObject("select task_id from s_sms_message where phone = ?", Integer.class, M1).intValue());

		// 已注册的手机、已绑定的openId；已禁用的旧验证码被换新并启用
		addUser("gb_u2", M2, "gb_o2", false);
		// The old code for M2 is disabled and already expired, to show that codeGet replaces it.
		jdbc.update("insert into t_check_code (mobile, code, type, disabled, expire_time) values (?, '000000', 300, 1, now())", M2);
		json = json(codeGet(M2, "gb_o2"));
		assertEquals(Boolean.TRUE, json.getBoolean("smsStatus"));
		assertEquals(Boolean.TRUE, json.getBoolean("openIdStatus"));
		assertEquals(Boolean.TRUE, json.getBoolean("mobileStatus"));
		code = jdbc.queryForMap("select code, disabled from t_check_code where mobile = ?", M2);
		// The same single row now holds a new code and is enabled again.
		assertFalse("000000".equals(code.get("code")));
		assertEquals(Boolean.FALSE, code.get("disabled"));
	}

	@Test
	public void codeGetHonoursBlackListsAndMobileFormat() throws Exception {
		// Only M1 is on the mobile blacklist, so the same openId can still get a code for M2.
		CodisPoolsUtil.setString("SECURITY_APP_MOBILE_BLACK_", "[{\"mobile\":\"" + M1 + "\"}]");
		assertEquals(Boolean.FALSE, json(codeGet(M1, "gb_o1")).getBoolean("smsStatus"));
		assertEquals(Boolean.TRUE, json(codeGet(M2, "gb_o1")).getBoolean("smsStatus"));

		CodisPoolsUtil.deleteKeyValue("SECURITY_APP_MOBILE_BLACK_");
		CodisPoolsUtil.setString("SECURITY_APP_IP_BLACK_", "[{\"ip\":\"" + IP + "\"}]");
		// The IP blacklist blocks every mobile from this client, and a blocked request writes
		// neither a code nor an SMS.
		assertEquals(Boolean.FALSE, json(codeGet(M1, "gb_o1")).getBoolean("smsStatus"));
		assertEquals(0, count("select count(*) from t_check_code where mobile = ?", M1));
		assertEquals(0, count("select count(*) from s_sms where phone = ?", M1));
		// The one M2 SMS is the one sent earlier, before the IP was blacklisted.
		assertEquals(1, count("select count(*) from s_sms where phone = ?", M2));

		// A 10-digit mobile is rejected with 100024.
		assertEquals("100024", json(codeGet("1391110000", "gb_o1")).getString("error_code"));
	}

	@Test
	public void registerCreatesUserBindsOpenIdAndLogsIn() throws Exception {
		// The code stays valid for ten minutes.
		addCode(M1, "123456", 10);
		// The success body is the JSON string "true", quotes included.
		assertEquals("\"true\"", register(M1, "123456", "gb_o1"));

		Map<String, Object> login = jdbc.queryForMap("select * from t_login where mobile = ?", M1);
		String userId = (String) login.get("user_id");
		assertEquals(APPKEY, login.get("app_id"));
		// The password is stored as a salted hash using the salt from the same row.
		assertEquals(Md5PwdEncoder.encodePasswordDiscuz("abc_123", (String) login.get("salt")), login.get("password"));
		Map<String, Object> user = jdbc.queryForMap("select * from u_user where user_id = ?", userId);
		assertEquals("gb_o1", user.get("open_id"));
		assertEquals(M1, user.get("mobile"));
		// register_source 2 marks a WeChat sign-up, and register_ip comes from the X-Forwarded-For
		// header.
		assertEquals(2, user.get("register_source"));
		assertEquals(IP, user.get("register_ip"));
		assertEquals(1, count("select count(*) from a_account where user_id = ?", userId));
		// The used code is disabled, so it cannot register or bind again.
		assertEquals(Boolean.TRUE, jdbc.queryForObject("select disabled from t_check_code where mobile = ?", Boolean.class, M1));
		// Registration also logs in, writing both a session key and a token key in Codis.
		assertNotNull(CodisPoolsUtil.getString("APPLOGIN_SESSION_KEY_USER_ID_LOGIN_" + userId));
		assertNotNull(CodisPoolsUtil.getString("APPLOGIN_TOKEN_KEY_USER_ID_LOGIN_" + userId));

		// 注册的用户（disabled 未显式写入）已绑定微信；同一手机再注册；openId已绑定；验证码错误、过期
		assertEquals("300055", json(binding(M1, "123456", "gb_o9")).getString("error_code"));
		// Registering the same mobile again gives 300005.
		assertEquals("300005", json(register(M1, "123456", "gb_o9")).getString("error_code"));
		// A minutes value of -1 makes the code already expired.
		addCode(M2, "123456", -1);
		// gb_o1 is already bound, and 300054 comes back even though the code is expired.
		assertEquals("300054", json(register(M2, "123456", "gb_o1")).getString("error_code"));
		// An expired code gives 300029, and so does a wrong code after the expiry is moved ahead.
		assertEquals("300029", json(register(M2, "123456", "gb_o2")).getString("error_code"));
		jdbc.update("update t_check_code set expire_time = now() + interval 10 minute where mobile = ?", M2);
		assertEquals("300029", json(register(M2, "654321", "gb_o2")).getString("error_code"));
		// None of these failed registrations created a user for M2.
		assertEquals(0, count("select count(*) from u_user where mobile = ?", M2));
	}

	@Test
	public void bindingBindsOpenIdAndLogsIn() throws Exception {
		addUser("gb_u1", M1, null, false);
		addCode(M1, "123456", 10);
		// A wrong code is refused before anything is bound.
		assertEquals("300029", json(binding(M1, "654321", "gb_o1")).getString("error_code"));
		assertEquals("\"true\"", binding(M1, "123456", "gb_o1"));
		assertEquals("gb_o1", jdbc.queryForObject("select open_id from u_user where user_id = 'gb_u1'", String.class));
		// A successful binding disables the code and logs the user in.
		assertEquals(Boolean.TRUE, jdbc.queryForObject("select disabled from t_check_code where mobile = ?", Boolean.class, M1));
		assertNotNull(CodisPoolsUtil.getString("APPLOGIN_SESSION_KEY_USER_ID_LOGIN_gb_u1"));

		// 手机已绑定微信；openId已被他人绑定；未注册；无用户；禁用
		assertEquals("300055", json(binding(M1, "123456", "gb_o2")).getString("error_code"));
		addUser("gb_u2", M2, null, false);
		// gb_o1 already belongs to gb_u1, so another user cannot bind it.
		assertEquals("300054", json(binding(M2, "123456", "gb_o1")).getString("error_code"));
		// A mobile with no rows at all gives 300006.
		assertEquals("300006", json(binding("13911100003", "123456", "gb_o3")).getString("error_code"));
		// With only the t_login row left, the same mobile gives 300007 instead.
		jdbc.update("delete from u_user where user_id = 'gb_u2'");
		assertEquals("300007", json(binding(M2, "123456", "gb_o2")).getString("error_code"));
		addUser("gb_u3", "13911100003", null, true);
		// A disabled user is refused with 300040, and the open_id stays null.
		assertEquals("300040", json(binding("13911100003", "123456", "gb_o3")).getString("error_code"));
		assertNull(jdbc.queryForObject("select open_id from u_user where user_id = 'gb_u3'", String.class));
	}

	@Test
	public void openIdTokenGivesTokenOfBoundUser() throws Exception {
		addUser("gb_u1", M1, "gb_o1", false);
		String token = call(HttpMethod.GET, "/router/topic_weChat_openId_token", "openId", "gb_o1");
		// The token record is JSON whose allAttributes hold the token id and the user id.
		JSONObject stored = JSON.parseObject(CodisPoolsUtil.getString("APPLOGIN_TOKEN_KEY_USER_ID_LOGIN_gb_u1"));
		assertEquals(token, stored.getJSONObject("allAttributes").getString("TOKEN_KEY_ID"));
		assertEquals("gb_u1", stored.getJSONObject("allAttributes").getString("TOKEN_KEY_USER_ID"));
		// The token itself is also a key that points back to the user's token key.
		assertEquals("APPLOGIN_TOKEN_KEY_USER_ID_LOGIN_gb_u1", CodisPoolsUtil.getString(token));
		// 新token替换旧token
		String again = call(HttpMethod.GET, "/router/topic_weChat_openId_token", "openId", "gb_o1");
		assertFalse(token.equals(again));
		// The first token's key is removed once a new one is issued.
		assertNull(CodisPoolsUtil.getString(token));

		// An openId bound to no user returns an empty body.
		assertNull(call(HttpMethod.GET, "/router/topic_weChat_openId_token", "openId", "gb_none"));
	}

	private String codeGet(String mobile, String openId) throws Exception {
		return call(HttpMethod.POST, "/router/topic_weChat_code_get", "mobile", mobile, "openId", openId, "onceToken", "t1");
	}

	private String register(String mobile, String code, String openId) throws Exception {
		return call(HttpMethod.POST, "/router/topic_weChat_register", "mobile", mobile, "checkCode", code, "password", "abc_123", "openId", openId);
	}

	private String binding(String mobile, String code, String openId) throws Exception {
		return call(HttpMethod.POST, "/router/topic_weChat_binding", "mobile", mobile, "checkCode", code, "openId", openId);
	}

	/**
	 * Both rows are written because the tests tell a mobile with neither row (300006) apart from
	 * one with only the t_login row (300007).
	 */
	private void addUser(String userId, String mobile, String openId, boolean disabled) {
		jdbc.update("insert into u_user (user_id, mobile, open_id, disabled) values (?, ?, ?, ?)", userId, mobile, openId, disabled);
		jdbc.update("insert into t_login (user_id, mobile, app_id) values (?, ?, ?)", userId, mobile, APPKEY);
	}

	private void addCode(String mobile, String code, int minutes) {
		// A negative minutes value creates an expired code.
		jdbc.update("insert into t_check_code (mobile, code, type, disabled, expire_time) values (?, ?, 300, 0, now() + interval ? minute)", mobile, code, minutes);
	}

	private JSONObject json(String body) {
		return JSON.parseObject(body);
	}

	/** 签名请求（参数只编码一次），带本类的客户端IP，返回响应体 */
	private String call(HttpMethod method, String path, String... kv) throws Exception {
		Map<String, String> params = new LinkedHashMap<String, String>();
		// Arguments are read as key/value pairs. An odd trailing key is ignored.
		for (int i = 0; i + 1 < kv.length; i += 2) {
			params.put(kv[i], kv[i + 1]);
		}
		HttpHeaders headers = appHeaders();
		headers.add("X-Forwarded-For", IP);
		// Passing a URI rather than a string stops RestTemplate from encoding the already signed
		// and encoded URL a second time.
		return rest.exchange(new URI(signedUrl(path, params)), method, new HttpEntity<Void>(headers), String.class).getBody();
	}
}

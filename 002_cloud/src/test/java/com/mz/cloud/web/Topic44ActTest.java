/*
 * Tests topic 44. It quotes coupon values from an amount at a rate chosen by the band of the
 * account's principal, and grants one "定制抵价券" for the chosen term. account sets the principal that
 * picks the band, and money sends a quote request with the session. The receive tests check the
 * grant rows through reds, the refusal while a coupon is unused, and the limits and activity time.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 过冬钱（活动 44）：按账户预期本金分档（<1 万 90 天 0.6%、180 天 0.8%；<5 万 1.0%；否则 1.2%）测算并发"定制抵价券"
 */
public class Topic44ActTest extends PassbookActTestSupport {

	private static final String USER = "ge_44";

	private String sid;

	@Before
	public void setUp() {
		sid = prepare(44, USER);
	}

	/**
	 * Quote request carrying both the session and the amount to quote.
	 */
	private JSONObject money(String amount) throws Exception {
		return get("/router/topic_winter_44_money", "sessionid", sid, "amount", amount);
	}

	@Test
	public void winterMoneyCountsByPrincipal() throws Exception {
		// A principal of 20000 selects the 1.0% band. The quoted amount is the 10000 parameter,
		// not the principal.
		account(USER, "20000");
		JSONObject json = money("10000");
		// Values are rounded to the nearest yuan, so 24.66 becomes 25 while 49.32 becomes 49.
		assertEquals("25", json.getString("money90")); // 10000*90*1%/365 = 24.66
		assertEquals("49", json.getString("money180")); // 10000*180*1%/365 = 49.32（不是向上取整的 50）
	}

	@Test
	public void custom44ReceiveGrantsOneCoupon() throws Exception {
		account(USER, "20000");
		JSONObject json = post("/router/topic_custom_44_receive", "sessionid", sid, "amount", "10000", "productLimit", "180");
		// The first grant answers isReceive false, and its value equals the 180-day quote of 49.
		assertEquals(Boolean.FALSE, json.getBoolean("isReceive"));
		assertEquals("49", json.getString("money"));

		Map<String, Object> red = reds(USER).get(0);
		assertEquals(44, red.get("topic_id"));
		// fees is 0 on this coupon, the amount is kept in quota and the term in p_limit.
		assertEquals("0", num(red.get("fees")));
		assertEquals("定制抵价券", red.get("other_name"));
		assertEquals("10000", num(red.get("quota")));
		assertEquals(180, red.get("p_limit"));
	}

	@Test
	public void bandsLimitsAndAlreadyReceived() throws Exception {
		assertEquals("100001", money("10000").getString("error_code")); // 无账户
		account(USER, "9999.99");
		JSONObject json = money("10000");
		assertEquals("15", json.getString("money90")); // 0.6%: 14.79
		assertEquals("39", json.getString("money180")); // 0.8%: 39.45
		// From 50000 the 1.2% rate applies to both terms.
		account(USER, "50000");
		json = money("10000");
		assertEquals("30", json.getString("money90")); // 1.2%: 29.59
		assertEquals("59", json.getString("money180")); // 1.2%: 59.18
		// An amount of 101000 is over the limit (100022) and 1500 is under the minimum (500011).
		assertEquals("100022", money("101000").getString("error_code"));
		assertEquals("500011", money("1500").getString("error_code"));

		post("/router/topic_custom_44_receive", "sessionid", sid, "amount", "10000", "productLimit", "90");
		// The 90-day coupon granted at the 1.2% band is worth 30, the same as the quote.
		assertEquals("30", num(reds(USER).get(0).get("money")));
		assertEquals(Boolean.TRUE, post("/router/topic_custom_44_receive", "sessionid", sid, "amount", "10000", "productLimit", "180").getBoolean("isReceive"));
		useAll(USER);
		// 60 days is not a term this topic offers, so it is refused with 100023 once the old
		// coupon is used.
		assertEquals("100023", post("/router/topic_custom_44_receive", "sessionid", sid, "amount", "10000", "productLimit", "60").getString("error_code"));
		notStarted(44);
		assertEquals("700003", post("/router/topic_custom_44_receive", "sessionid", sid, "amount", "10000", "productLimit", "90").getString("error_code"));
		// Only the first grant was made; every later receive was refused.
		assertEquals(1, reds(USER).size());
	}
}

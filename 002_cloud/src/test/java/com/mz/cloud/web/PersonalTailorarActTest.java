/*
 * Drives the activity-16 coupon endpoints over HTTP: a quote of the 30- and 90-day coupon values
 * for an amount, and a session-bound request that grants one coupon and blocks further grants
 * while that coupon stays unused. Each test starts from prepare(16, USER), and the grant tests
 * read the user's coupon rows back with reds.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 私人定制（活动 16）：30 天 3.5%、90 天 4.5% 的抵价券，未使用前不再发
 */
public class PersonalTailorarActTest extends PassbookActTestSupport {

	private static final String USER = "ge_t16";

	private String sid;

	@Before
	public void setUp() {
		// prepare yields the session id that the grant requests send as sessionid.
		sid = prepare(16, USER);
	}

	@Test
	public void tailorarMoneyCountsBothTerms() throws Exception {
		// The quote call sends no session id, so it needs no login.
		JSONObject json = get("/router/topic_personal_tailorar_money", "amount", "10000");
		assertEquals("29", json.getString("money30")); // 10000*30*3.5%/365 = 28.77
		assertEquals("111", json.getString("money90")); // 10000*90*4.5%/365 = 110.96
	}

	@Test
	public void tailorarYearGrantsOneCoupon() throws Exception {
		JSONObject json = post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000", "productLimit", "90");
		assertEquals(Boolean.FALSE, json.getBoolean("isReceive"));
		// The granted coupon's value equals the 90-day quote for the same amount, and its quota
		// below stores the requested amount.
		assertEquals("111", json.getString("money"));

		Map<String, Object> red = reds(USER).get(0);
		assertEquals(16, red.get("topic_id"));
		assertEquals("4.5", num(red.get("fees")));
		assertEquals("111", num(red.get("p_money")));
		assertEquals("私人定制", red.get("other_name"));
		assertEquals("10000", num(red.get("quota")));
	}

	@Test
	public void unusedCouponBlocksAndRulesRefuse() throws Exception {
		post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000", "productLimit", "90");
		// 券的过期时间写死在 2018 年，但仍是可用（status 1）：算已领
		JSONObject json = post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000", "productLimit", "30");
		assertEquals(Boolean.TRUE, json.getBoolean("isReceive"));
		// The blocked request leaves a single coupon, so isReceive true means no new grant was
		// made.
		assertEquals(1, reds(USER).size());

		// useAll marks the coupons used, which lifts the block so the 30-day grant can go through.
		useAll(USER);
		json = post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000", "productLimit", "30");
		assertEquals("29", json.getString("money"));
		assertEquals("3.5", num(reds(USER).get(1).get("fees")));

		// Using the coupons again first means each refusal below comes from the input or the
		// activity state, not from an unused coupon.
		useAll(USER);
		assertEquals("500011", post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "999", "productLimit", "30").getString("error_code"));
		assertEquals("100023", post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000", "productLimit", "60").getString("error_code"));
		assertEquals("100022", post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000").getString("error_code"));
		notStarted(16);
		assertEquals("700003", post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000", "productLimit", "30").getString("error_code"));
		jdbc.update("delete from tc_topic where id = 16");
		assertEquals("700003", post("/router/topic_personal_tailorar_year", "sessionid", sid, "amount", "10000", "productLimit", "30").getString("error_code"));
		// Still two coupons: none of the refused requests created one.
		assertEquals(2, reds(USER).size());
	}
}

/*
 * Tests topic 42's quote and receive endpoints. money estimates interest on an amount for 60 days
 * at 1.6% and for 180 days at 2.0%. receive grants one coupon worth the estimate for the chosen
 * term and refuses more while it is unused. setUp relies on prepare for the user, topic and
 * session, and the tests read grants through reds.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 活动 42：与发薪日同样测算（60 天 1.6%、180 天 2.0%），领取对应期限的抵价券，未使用前不再发
 */
public class Topic42ActTest extends PassbookActTestSupport {

	private static final String USER = "ge_42";

	private String sid;

	@Before
	public void setUp() {
		sid = prepare(42, USER);
	}

	@Test
	public void custom42MoneyCountsBothTerms() throws Exception {
		// The quote needs no session.
		JSONObject json = get("/router/topic_custom_42_money", "amount", "100000");
		assertEquals("263", json.getString("money60")); // 100000*60*1.6%/365 = 263.01
		assertEquals("986", json.getString("money180")); // 100000*180*2%/365 = 986.30
		// 100000 is accepted but 100001 is refused with 100022.
		assertEquals("100022", get("/router/topic_custom_42_money", "amount", "100001").getString("error_code"));
	}

	@Test
	public void custom42ReceiveGrantsOneCoupon() throws Exception {
		JSONObject json = post("/router/topic_custom_42_receive", "sessionid", sid, "amount", "50000", "productLimit", "180");
		// isReceive false means nothing was held before, so a coupon was granted.
		assertEquals(Boolean.FALSE, json.getBoolean("isReceive"));
		// 50000*180*2%/365 = 493.15, returned as "493".
		assertEquals("493", json.getString("money"));

		Map<String, Object> red = reds(USER).get(0);
		assertEquals(42, red.get("topic_id"));
		// fees holds the 2% rate, p_money holds the value and quota holds the amount quoted.
		assertEquals("2", num(red.get("fees")));
		assertEquals("493", num(red.get("p_money")));
		assertEquals("50000", num(red.get("quota")));
	}

	@Test
	public void unusedCouponBlocksAndRulesRefuse() throws Exception {
		post("/router/topic_custom_42_receive", "sessionid", sid, "amount", "50000", "productLimit", "60");
		// A second receive, even for the other term, answers isReceive true and adds no coupon.
		assertEquals(Boolean.TRUE, post("/router/topic_custom_42_receive", "sessionid", sid, "amount", "50000", "productLimit", "180").getBoolean("isReceive"));
		assertEquals(1, reds(USER).size());

		useAll(USER);
		// After useAll, the rules are checked: 200000 is over the limit (100022) and a 120-day
		// term is refused (100023).
		assertEquals("100022", post("/router/topic_custom_42_receive", "sessionid", sid, "amount", "200000", "productLimit", "60").getString("error_code"));
		assertEquals("100023", post("/router/topic_custom_42_receive", "sessionid", sid, "amount", "50000", "productLimit", "120").getString("error_code"));
		notStarted(42);
		assertEquals("700003", post("/router/topic_custom_42_receive", "sessionid", sid, "amount", "50000", "productLimit", "60").getString("error_code"));
		// None of the refused calls added a coupon.
		assertEquals(1, reds(USER).size());
	}
}

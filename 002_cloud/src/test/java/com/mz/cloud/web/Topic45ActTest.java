/*
 * Tests topic 45, which grants a rate coupon by band from the account principal: below 10000 gives
 * 1.0%, below 50000 gives 1.5%, otherwise 2.0%. The web endpoint shows the principal and whether
 * the current band is claimable. receive grants at most one unused coupon per band, and neither
 * endpoint works without an account.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 双 11 回血加息券（活动 45）：按账户预期本金分档，<1 万 1.0%，<5 万 1.5%，否则 2.0%；每档未使用前只发一张
 */
public class Topic45ActTest extends PassbookActTestSupport {

	private static final String USER = "ge_45";

	private String sid;

	@Before
	public void setUp() {
		sid = prepare(45, USER);
	}

	@Test
	public void doubleElevenWebShowsPrincipalAndAvailability() throws Exception {
		account(USER, "20000");
		JSONObject json = get("/router/topic_double_eleven_web", "sessionid", sid);
		// The principal is shown with two decimals.
		assertEquals("20000.00", json.getString("amount"));
		assertEquals(Boolean.TRUE, json.getBoolean("available"));
	}

	@Test
	public void doubleElevenReceiveGrantsRateCoupon() throws Exception {
		account(USER, "20000");
		assertEquals(Boolean.TRUE, post("/router/topic_double_eleven_receive", "sessionid", sid).getBoolean("isReceive"));

		Map<String, Object> red = reds(USER).get(0);
		assertEquals(45, red.get("topic_id"));
		// 20000 is in the 1.5% band, and the coupon is type 6 with a 90-day limit.
		assertEquals("1.5", num(red.get("fees")));
		assertEquals(6, red.get("type"));
		assertEquals("回血加息券", red.get("other_name"));
		assertEquals("100", num(red.get("quota")));
		assertEquals(90, red.get("p_limit"));
	}

	@Test
	public void bandsAndOneCouponPerBand() throws Exception {
		// With no account both endpoints return 100001.
		assertEquals("100001", get("/router/topic_double_eleven_web", "sessionid", sid).getString("error_code")); // 无账户
		assertEquals("100001", post("/router/topic_double_eleven_receive", "sessionid", sid).getString("error_code"));

		account(USER, "9999.99");
		post("/router/topic_double_eleven_receive", "sessionid", sid);
		assertEquals(Boolean.FALSE, get("/router/topic_double_eleven_web", "sessionid", sid).getBoolean("available"));
		assertEquals(Boolean.FALSE, post("/router/topic_double_eleven_receive", "sessionid", sid).getBoolean("isReceive"));
		// Raising the principal to 50000 opens the 2.0% band even though the 1.0% coupon is still
		// unused.
		account(USER, "50000");
		assertEquals(Boolean.TRUE, get("/router/topic_double_eleven_web", "sessionid", sid).getBoolean("available"));
		post("/router/topic_double_eleven_receive", "sessionid", sid);
		assertEquals(2, reds(USER).size());
		assertEquals("1", num(reds(USER).get(0).get("fees")));
		assertEquals("2", num(reds(USER).get(1).get("fees")));

		// 10000 is a band with no coupon yet, so the 700003 below comes only from the activity
		// time.
		account(USER, "10000");
		notStarted(45);
		assertEquals("700003", post("/router/topic_double_eleven_receive", "sessionid", sid).getString("error_code"));
		assertEquals(2, reds(USER).size());
	}
}

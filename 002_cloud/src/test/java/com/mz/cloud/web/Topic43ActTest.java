/*
 * Tests topic 43, which grants a rate coupon by band from the total in the tc_twelve_account row
 * keyed "43"+userId. The web endpoint shows the total and whether the current band can be claimed.
 * receive grants one coupon per band while the earlier one is unused. total replaces the row, so a
 * test can move the user between bands and observe each grant.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 金秋礼券（活动 43）：按活动累计投资（账户 "43"+userId）分档的加息券，<1 万 1.0%，<5 万 1.5%，否则 2.0%；每档未使用前只发一张
 */
public class Topic43ActTest extends PassbookActTestSupport {

	private static final String USER = "ge_43";

	private String sid;

	@Before
	public void setUp() {
		sid = prepare(43, USER);
		// The topic 43 total row is cleared, so each test starts with no total.
		jdbc.update("delete from tc_twelve_account where user_id = ?", "43" + USER);
	}

	private void total(String money) {
		// Deleting before inserting keeps a single row, so the total is exactly the value given.
		jdbc.update("delete from tc_twelve_account where user_id = ?", "43" + USER);
		jdbc.update("insert into tc_twelve_account (user_id, topic_id, total_money) values (?, 43, ?)", "43" + USER, money);
	}

	@Test
	public void goldenAutumnWebShowsTotalAndAvailability() throws Exception {
		JSONObject json = get("/router/topic_golden_autumn_web", "sessionid", sid);
		// With no total the page shows "0" and still reports a claimable band.
		assertEquals("0", json.getString("amount"));
		assertEquals(Boolean.TRUE, json.getBoolean("available"));

		total("20000");
		assertEquals("20000.00", get("/router/topic_golden_autumn_web", "sessionid", sid).getString("amount"));
	}

	@Test
	public void custom43ReceiveGrantsRateCoupon() throws Exception {
		total("20000");
		assertEquals(Boolean.TRUE, post("/router/topic_custom_43_receive", "sessionid", sid).getBoolean("isReceive"));

		Map<String, Object> red = reds(USER).get(0);
		assertEquals(43, red.get("topic_id"));
		// 20000 is at least 10000 and below 50000, so it falls in the 1.5% band.
		assertEquals("1.5", num(red.get("fees")));
		assertEquals(6, red.get("type"));
		assertEquals("金秋加息券", red.get("other_name"));
		assertEquals("100", num(red.get("quota")));
		assertEquals(90, red.get("p_limit"));
		// Integer division counts whole days until expiry. Allowing 5 or 6 covers time lost
		// between the grant and this line.
		long days = (((Date) red.get("expire_time")).getTime() - System.currentTimeMillis()) / 86400000L;
		assertTrue(days >= 5 && days <= 6);
	}

	@Test
	public void bandsAndOneCouponPerBand() throws Exception {
		// 9999.99 is just below 10000, so it gets the 1.0% band.
		total("9999.99");
		post("/router/topic_custom_43_receive", "sessionid", sid);
		assertEquals("1", num(reds(USER).get(0).get("fees")));
		// An unused coupon of the current band turns availability off and makes receive answer
		// isReceive false.
		assertEquals(Boolean.FALSE, get("/router/topic_golden_autumn_web", "sessionid", sid).getBoolean("available"));
		assertEquals(Boolean.FALSE, post("/router/topic_custom_43_receive", "sessionid", sid).getBoolean("isReceive"));
		assertEquals(1, reds(USER).size());

		// 10000 enters the 1.5% band, which has no coupon yet, so it becomes claimable even though
		// the 1.0% coupon is unused.
		total("10000");
		assertEquals(Boolean.TRUE, get("/router/topic_golden_autumn_web", "sessionid", sid).getBoolean("available"));
		post("/router/topic_custom_43_receive", "sessionid", sid);
		total("50000");
		post("/router/topic_custom_43_receive", "sessionid", sid);
		assertEquals("1.5", num(reds(USER).get(1).get("fees")));
		// reds returns grants in the order the tests made them: 1.0, 1.5 and then 2.0 at 50000.
		assertEquals("2", num(reds(USER).get(2).get("fees")));

		// 活动外：页面只显示累计额，领取被拒
		useAll(USER);
		// useAll frees every band, so the false availability below comes from the activity time,
		// not from an unused coupon.
		notStarted(43);
		JSONObject json = get("/router/topic_golden_autumn_web", "sessionid", sid);
		assertEquals("50000.00", json.getString("amount"));
		assertEquals(Boolean.FALSE, json.getBoolean("available"));
		assertEquals("700003", post("/router/topic_custom_43_receive", "sessionid", sid).getString("error_code"));
		assertEquals(3, reds(USER).size());
	}
}

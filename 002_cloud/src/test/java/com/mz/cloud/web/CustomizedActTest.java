/*
 * Covers the activity 5 routes on top of PassbookActTestSupport. topic_task_time reports an
 * activity's window in milliseconds. topic_task_customized grants one coupon whose money is amount
 * × term × rate / 365, rounded to a whole unit. Another grant is refused while the earlier coupon
 * is unused, and amount, term, session and activity checks refuse bad requests. prepare returns
 * the session id used by the posting tests.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 定制开口笑（活动 5）：活动时间，按投资金额和期限（28 天 2.8%，90 天 3.5%）发抵价券"年终奖"，未使用前不再发
 */
public class CustomizedActTest extends PassbookActTestSupport {

	private static final String USER = "ge_c5";

	private String sid;

	@Before
	public void setUp() {
		sid = prepare(5, USER);
	}

	@Test
	public void taskTimeAnswersTheTopicWindow() throws Exception {
		JSONObject json = get("/router/topic_task_time", "topicId", "5");
		long start = jdbc.queryForObject("select start_task_time from tc_topic where id = 5", java.util.Date.class).getTime();
		long end = jdbc.queryForObject("select end_task_time from tc_topic where id = 5", java.util.Date.class).getTime();
		// Both sides are epoch milliseconds read from tc_topic, so the route must report the
		// stored window unchanged.
		assertEquals(String.valueOf(start), json.getString("startTime"));
		assertEquals(String.valueOf(end), json.getString("endTime"));
		long now = Long.parseLong(json.getString("currentTime"));
		// Activity 5 is running after prepare, so the server clock falls inside the window.
		assertTrue(now >= start && now <= end);

		jdbc.update("delete from tc_topic where id = 98765");
		// An unknown topic id yields no startTime rather than an error code.
		assertNull(get("/router/topic_task_time", "topicId", "98765").getString("startTime"));
	}

	@Test
	public void customizedGrantsOneCoupon() throws Exception {
		JSONObject json = post("/router/topic_task_customized", "sessionid", sid, "amount", "10000", "productLimit", "28");
		assertEquals(Boolean.FALSE, json.getBoolean("isReceive"));
		// 10000 * 28 * 0.028 / 365 = 21.48, which is rounded to 21.
		assertEquals("21", json.getString("money")); // 10000*28*2.8%/365 = 21.48

		List<Map<String, Object>> reds = reds(USER);
		assertEquals(1, reds.size());
		Map<String, Object> red = reds.get(0);
		assertEquals(5, red.get("topic_id"));
		assertEquals("2.8", num(red.get("fees")));
		assertEquals("年终奖", red.get("other_name"));
		assertEquals("21", num(red.get("p_money")));
		assertEquals("10000", num(red.get("quota")));
		assertEquals(13, red.get("category"));
		assertEquals(1, red.get("status"));
	}

	@Test
	public void unusedCouponBlocksAndRulesRefuse() throws Exception {
		post("/router/topic_task_customized", "sessionid", sid, "amount", "10000", "productLimit", "28");
		// 未使用：只回答已领，不再发
		JSONObject json = post("/router/topic_task_customized", "sessionid", sid, "amount", "10000", "productLimit", "90");
		// The refused second grant answers isReceive true and creates no coupon.
		assertEquals(Boolean.TRUE, json.getBoolean("isReceive"));
		assertEquals(1, reds(USER).size());
		// 用过之后可再领，90 天按 3.5%
		useAll(USER);
		json = post("/router/topic_task_customized", "sessionid", sid, "amount", "10000", "productLimit", "90");
		assertEquals(Boolean.FALSE, json.getBoolean("isReceive"));
		// 10000 * 90 * 0.035 / 365 = 86.30, rounded to 86; the new coupon is the second row.
		assertEquals("86", json.getString("money")); // 10000*90*3.5%/365 = 86.30
		assertEquals("3.5", num(reds(USER).get(1).get("fees")));

		// Refusals: 10500 gives 500011, a 30-day term 100023, a missing amount 100022 and no
		// session 100016.
		assertEquals("500011", post("/router/topic_task_customized", "sessionid", sid, "amount", "10500", "productLimit", "28").getString("error_code"));
		assertEquals("100023", post("/router/topic_task_customized", "sessionid", sid, "amount", "10000", "productLimit", "30").getString("error_code"));
		assertEquals("100022", post("/router/topic_task_customized", "sessionid", sid, "productLimit", "28").getString("error_code"));
		assertEquals("100016", post("/router/topic_task_customized", "amount", "10000", "productLimit", "28").getString("error_code"));
		useAll(USER);
		notStarted(5);
		assertEquals("700003", post("/router/topic_task_customized", "sessionid", sid, "amount", "10000", "productLimit", "28").getString("error_code"));
		// Only the two granted coupons exist; none of the refused calls added one.
		assertEquals(2, reds(USER).size());
	}
}

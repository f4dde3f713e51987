/*
 * Tests the autumn page of topic 40. It reports two totals read from separate tc_twelve_account
 * rows keyed "4090"+userId and "40180"+userId. setUp resets the user, the topic window and both
 * rows, then logs in.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 金秋盛惠（活动 40）：90 天、180 天累计额（账户 "4090"+userId、"40180"+userId）
 */
public class Topic40ActTest extends TopicTestSupport {

	private static final String USER = "gf_40";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_topic where id = 40");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (40, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_twelve_account where user_id in (?, ?)", "4090" + USER, "40180" + USER);
		sid = login(USER);
	}

	@Test
	public void autumnShowsBothAccounts() throws Exception {
		JSONObject json = get("/router/topic_autumn_web", "sessionid", sid);
		// With no rows both amounts are "0" without decimals, unlike the "0.00" the topic 41 page
		// returns in the same case.
		assertEquals("0", json.getString("amount90"));
		assertEquals("0", json.getString("amount180"));

		// Inserting both rows at once lets one request check both: 1000 becomes "1000.00" and
		// 2500.5 becomes "2500.50".
		jdbc.update("insert into tc_twelve_account (user_id, topic_id, total_money) values (?, 40, 1000), (?, 40, 2500.5)", "4090" + USER, "40180" + USER);
		json = get("/router/topic_autumn_web", "sessionid", sid);
		assertEquals("1000.00", json.getString("amount90"));
		assertEquals("2500.50", json.getString("amount180"));
	}

	@Test
	public void outsideActivityTimeIsRefused() throws Exception {
		// A start an hour ahead puts now before the window, so the page is refused with 700003.
		jdbc.update("update tc_topic set start_task_time = now() + interval 1 hour where id = 40");
		assertEquals("700003", get("/router/topic_autumn_web", "sessionid", sid).getString("error_code"));
	}
}

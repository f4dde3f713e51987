/*
 * Tests the topic 41 page, which reads one tc_twelve_account row keyed "41"+userId. It returns the
 * row's total_money as amount90 and its surplus as amount180, and setUp resets the user, topic
 * window and row before logging in.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

/**
 * 国庆（活动 41）：账户 "41"+userId 的累计额与剩余额
 */
public class Topic41ActTest extends TopicTestSupport {

	private static final String USER = "gf_41";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_topic where id = 41");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (41, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_twelve_account where user_id = ?", "41" + USER);
		sid = login(USER);
	}

	@Test
	public void nationalShowsTotalAndSurplus() throws Exception {
		JSONObject json = get("/router/topic_national_web", "sessionid", sid);
		// With no row both amounts are "0.00".
		assertEquals("0.00", json.getString("amount90"));
		assertEquals("0.00", json.getString("amount180"));

		// surplus is set here, so amount180 can be told apart from total_money.
		jdbc.update("insert into tc_twelve_account (user_id, topic_id, total_money, surplus) values (?, 41, 3000, 12.5)", "41" + USER);
		json = get("/router/topic_national_web", "sessionid", sid);
		assertEquals("3000.00", json.getString("amount90"));
		// amount180 is compared by value, so 12.5 and 12.50 both pass.
		assertEquals(0, new BigDecimal("12.5").compareTo(json.getBigDecimal("amount180")));
	}

	@Test
	public void outsideActivityTimeIsRefused() throws Exception {
		// An end an hour in the past gives 700003.
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 41");
		assertEquals("700003", get("/router/topic_national_web", "sessionid", sid).getString("error_code"));
	}
}

/*
 * Checks that topic_cool_summer_web reports only the 90 and 180 balances from the "33" plus user
 * id row. amount30 and amount60 are absent, and amount90 and amount180 read "0" without a row and
 * have two decimals with one. No tc_topic row is set up.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 清凉一夏（粽票账户 "33"+userId），不看活动时间
 */
public class topic33ActTest extends TopicTestSupport {

	private static final String USER = "gf_33";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_rice_glue_ball where user_id = ?", "33" + USER);
		sid = login(USER);
	}

	@Test
	public void showsBallBalances() throws Exception {
		JSONObject json = get("/router/topic_cool_summer_web", "sessionid", sid);
		assertNull(json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertEquals("0", json.getString("amount90"));
		assertEquals("0", json.getString("amount180"));

		jdbc.update("insert into tc_rice_glue_ball (user_id, topic_id, amount30, amount60, amount90, amount180) values (?, 33, 1.5, 2, 3, 4)", "33" + USER);
		json = get("/router/topic_cool_summer_web", "sessionid", sid);
		// Even with 1.5 and 2 stored for them, amount30 and amount60 stay absent from the
		// response.
		assertNull(json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertEquals("3.00", json.getString("amount90"));
		assertEquals("4.00", json.getString("amount180"));
	}
}

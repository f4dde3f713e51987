/*
 * Checks that the topic_welcome_61 endpoint reports a logged-in user's four ball balances from the
 * tc_rice_glue_ball row keyed by "25" plus the user id. It expects "0" for each balance when no
 * row exists and two-decimal strings once a row does.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 欢迎 61（粽票账户 "25"+userId）
 */
public class Welcome61ActTest extends TopicTestSupport {

	private static final String USER = "gf_61";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		// Removing the row first keeps the first request on the no-row path, where each balance
		// reads "0".
		jdbc.update("delete from tc_rice_glue_ball where user_id = ?", "25" + USER);
		sid = login(USER);
	}

	@Test
	public void showsBallBalances() throws Exception {
		JSONObject json = get("/router/topic_welcome_61", "sessionid", sid);
		assertEquals("0", json.getString("amount30"));
		assertEquals("0", json.getString("amount60"));
		assertEquals("0", json.getString("amount90"));
		assertEquals("0", json.getString("amount180"));

		// The stored 1.5 comes back as "1.50" and the whole numbers as "2.00" and so on, so this
		// also pins two-decimal formatting.
		jdbc.update("insert into tc_rice_glue_ball (user_id, topic_id, amount30, amount60, amount90, amount180) values (?, 25, 1.5, 2, 3, 4)", "25" + USER);
		json = get("/router/topic_welcome_61", "sessionid", sid);
		assertEquals("1.50", json.getString("amount30"));
		assertEquals("2.00", json.getString("amount60"));
		assertEquals("3.00", json.getString("amount90"));
		assertEquals("4.00", json.getString("amount180"));
	}
}

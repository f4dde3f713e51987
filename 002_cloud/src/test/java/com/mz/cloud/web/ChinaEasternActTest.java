/*
 * Follows the same pattern as the carnival check, for the topic_china_eastern route and the
 * "21"-prefixed account, except that amount60 is never returned.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 中国东方定投（粽票账户 "21"+userId）
 */
public class ChinaEasternActTest extends TopicTestSupport {

	private static final String USER = "gf_ce";

	private String sid;

	@Before
	public void setUp() {
		// Recreates the user and clears the "21"+USER balance row, so the first request sees no
		// balances.
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_rice_glue_ball where user_id = ?", "21" + USER);
		sid = login(USER);
	}

	@Test
	public void showsBallBalances() throws Exception {
		JSONObject json = get("/router/topic_china_eastern", "sessionid", sid);
		assertEquals("0", json.getString("amount30"));
		// amount60 is absent both before and after the row exists, even though the inserted row
		// sets it to 2.
		assertNull(json.getString("amount60"));
		assertEquals("0", json.getString("amount90"));
		assertEquals("0", json.getString("amount180"));

		jdbc.update("insert into tc_rice_glue_ball (user_id, topic_id, amount30, amount60, amount90, amount180) values (?, 21, 1.5, 2, 3, 4)", "21" + USER);
		json = get("/router/topic_china_eastern", "sessionid", sid);
		// The 1.5 stored in the row is reported with two decimals as "1.50".
		assertEquals("1.50", json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertEquals("3.00", json.getString("amount90"));
		assertEquals("4.00", json.getString("amount180"));
	}
}

/*
 * Tests the twelve-month total endpoint, which returns total_money from the tc_twelve_account row
 * keyed by the plain user id, or 0 when there is no row.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 近 12 月累计投资额（账户 userId）
 */
public class TwelveActivityActTest extends TopicTestSupport {

	private static final String USER = "gf_12m";

	@Before
	public void setUp() {
		jdbc.update("delete from tc_twelve_account where user_id = ?", USER);
	}

	@Test
	public void twelveAccountShowsTotal() throws Exception {
		String sid = login(USER);
		// A zero delta works because both expected values are exact in double.
		assertEquals(0.0, post("/router/topic_task_twelve_account", "sessionid", sid).getDoubleValue("totalMoney"), 0.0);
		jdbc.update("insert into tc_twelve_account (user_id, topic_id, total_money) values (?, 0, 4500.5)", USER);
		assertEquals(4500.5, post("/router/topic_task_twelve_account", "sessionid", sid).getDoubleValue("totalMoney"), 0.0);
	}
}

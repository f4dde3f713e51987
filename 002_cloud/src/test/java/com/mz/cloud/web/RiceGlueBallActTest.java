package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 大米江米球（活动 8，粽票账户 userId）
 */
public class RiceGlueBallActTest extends TopicTestSupport {

	private static final String USER = "gf_ball";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_topic where id = 8");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (8, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_rice_glue_ball where user_id = ?", USER);
		sid = login(USER);
	}

	@Test
	public void showsBallBalances() throws Exception {
		JSONObject json = get("/router/topic_task_ball", "sessionid", sid);
		assertNull(json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertNull(json.getString("amount90"));
		assertNull(json.getString("amount180"));

		jdbc.update("insert into tc_rice_glue_ball (user_id, topic_id, amount30, amount60, amount90, amount180) values (?, 8, 1.5, 2, 3, 4)", USER);
		json = get("/router/topic_task_ball", "sessionid", sid);
		assertEquals("1.50", json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertEquals("3.00", json.getString("amount90"));
		assertNull(json.getString("amount180"));
	}

	@Test
	public void outsideActivityTimeIsRefused() throws Exception {
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 8");
		assertEquals("700003", get("/router/topic_task_ball", "sessionid", sid).getString("error_code"));
	}
}

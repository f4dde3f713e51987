package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 暖春（活动 10，粽票账户 "10"+userId）
 */
public class WarmSpringEarnsActTest extends TopicTestSupport {

	private static final String USER = "gf_ws";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_topic where id = 10");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (10, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_rice_glue_ball where user_id = ?", "10" + USER);
		sid = login(USER);
	}

	@Test
	public void showsBallBalances() throws Exception {
		JSONObject json = get("/router/topic_warm_spring_earns", "sessionid", sid);
		assertNull(json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertNull(json.getString("amount90"));
		assertNull(json.getString("amount180"));

		jdbc.update("insert into tc_rice_glue_ball (user_id, topic_id, amount30, amount60, amount90, amount180) values (?, 10, 1.5, 2, 3, 4)", "10" + USER);
		json = get("/router/topic_warm_spring_earns", "sessionid", sid);
		assertEquals("1.50", json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertEquals("3.00", json.getString("amount90"));
		assertNull(json.getString("amount180"));
	}

	@Test
	public void outsideActivityTimeIsRefused() throws Exception {
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 10");
		assertEquals("700003", get("/router/topic_warm_spring_earns", "sessionid", sid).getString("error_code"));
	}
}

package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 福利春季（活动 12，粽票账户 "12"+userId）
 */
public class BenefitSpringActTest extends TopicTestSupport {

	private static final String USER = "gf_bs";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_topic where id = 12");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (12, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_rice_glue_ball where user_id = ?", "12" + USER);
		sid = login(USER);
	}

	@Test
	public void showsBallBalances() throws Exception {
		JSONObject json = get("/router/topic_benefit_spring", "sessionid", sid);
		assertNull(json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertNull(json.getString("amount90"));
		assertNull(json.getString("amount180"));

		jdbc.update("insert into tc_rice_glue_ball (user_id, topic_id, amount30, amount60, amount90, amount180) values (?, 12, 1.5, 2, 3, 4)", "12" + USER);
		json = get("/router/topic_benefit_spring", "sessionid", sid);
		assertEquals("1.50", json.getString("amount30"));
		assertNull(json.getString("amount60"));
		assertEquals("3.00", json.getString("amount90"));
		assertNull(json.getString("amount180"));
	}

	@Test
	public void outsideActivityTimeIsRefused() throws Exception {
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 12");
		assertEquals("700003", get("/router/topic_benefit_spring", "sessionid", sid).getString("error_code"));
	}
}

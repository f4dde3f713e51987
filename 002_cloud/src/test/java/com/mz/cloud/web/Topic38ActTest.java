/*
 * Tests the topic 38 coupon endpoints. web reports whether the user already holds the topic's
 * coupon, and receive grants it once. setUp recreates user gf_38 and makes topic 38 active from a
 * day before now to a day after. It then clears the user's coupon rows and logs in, and every
 * request reuses the session id held in sid.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.mz.cloud.TopicTestSupport;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 七夕加息券（活动 38）：查看是否持有、领取
 */
public class Topic38ActTest extends TopicTestSupport {

	private static final String USER = "gf_38";

	/**
	 * Session id from login in setUp, sent with each request.
	 */
	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		// Deleting and re-inserting the topic resets its time window even when an earlier test
		// moved it or deleted the row.
		jdbc.update("delete from tc_topic where id = 38");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (38, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from m_passbook where user_id = ?", USER);
		jdbc.update("delete from tc_passbook_relation where user_id = ?", USER);
		sid = login(USER);
	}

	@Test
	public void receiveWritesCouponAndWebSeesIt() throws Exception {
		// Before the grant, web answers success "false"; receive then answers "000000".
		assertEquals("false", get("/router/topic_seventh_evening_web", "sessionid", sid).getString("success"));
		assertEquals("000000", get("/router/topic_seventh_evening_receive", "sessionid", sid).getString("success"));

		// Joining the coupon to its relation row checks both the coupon fields and the topic it
		// was granted under in one query.
		Map<String, Object> row = jdbc.queryForMap("select p.type, p.fees, p.status, p.product_limit, r.topic_id from m_passbook p"
				+ " join tc_passbook_relation r on r.passbook_id = p.id where p.user_id = ?", USER);
		assertEquals(6, ((Number) row.get("type")).intValue());
		// compareTo is used because BigDecimal.equals also compares scale, so 0.70 would not equal
		// 0.7.
		assertEquals(0, new BigDecimal("0.70").compareTo((BigDecimal) row.get("fees")));
		assertEquals(1, ((Number) row.get("status")).intValue());
		assertEquals(30, ((Number) row.get("product_limit")).intValue());
		assertEquals(38, ((Number) row.get("topic_id")).intValue());
		assertEquals("true", get("/router/topic_seventh_evening_web", "sessionid", sid).getString("success"));
	}

	@Test
	public void secondReceiveUnknownUserAndOutsideTimeAreRefused() throws Exception {
		get("/router/topic_seventh_evening_receive", "sessionid", sid);
		// A second receive is refused with 700002, and the coupon count stays at one.
		assertEquals("700002", get("/router/topic_seventh_evening_receive", "sessionid", sid).getString("error_code"));
		assertEquals(1, jdbc.queryForObject("select count(*) from m_passbook where user_id = ?", Integer.class, USER).intValue());

		// The ghost id logs in but has no u_user row, so both endpoints return 300001.
		String ghost = login("gf_38_ghost");
		assertEquals("300001", get("/router/topic_seventh_evening_web", "sessionid", ghost).getString("error_code"));
		assertEquals("300001", get("/router/topic_seventh_evening_receive", "sessionid", ghost).getString("error_code"));

		// Moving the end into the past gives 700003 on both endpoints.
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 38");
		assertEquals("700003", get("/router/topic_seventh_evening_web", "sessionid", sid).getString("error_code"));
		assertEquals("700003", get("/router/topic_seventh_evening_receive", "sessionid", sid).getString("error_code"));
		jdbc.update("delete from tc_topic where id = 38");
		// A deleted topic row is refused with the same 700003 as an expired window.
		assertEquals("700003", get("/router/topic_seventh_evening_receive", "sessionid", sid).getString("error_code"));
	}
}

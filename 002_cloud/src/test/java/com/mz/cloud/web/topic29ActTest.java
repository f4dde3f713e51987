/*
 * Checks the topic-29 coupon endpoints: the web view reports the user's twelve-month total from
 * tc_twelve_account, keyed by "29" plus the user id, and whether the coupon for the current band
 * is held. receive grants one coupon per amount band and refuses repeats. setUp resets the topic
 * window and clears account, passbook and relation rows so coupon counts start at zero. setAmount
 * replaces the total between calls, and receiveAndCheck finds the granted coupon through
 * tc_passbook_relation.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

/**
 * 庆国资加息券（活动 29）：按近 12 月累计投资额（账户 "29"+userId）分档，每档一张
 */
public class topic29ActTest extends TopicTestSupport {

	private static final String USER = "gf_29";

	private String sid;

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", USER);
		jdbc.update("insert into u_user (user_id, username) values (?, ?)", USER, USER);
		jdbc.update("delete from tc_topic where id = 29");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (29, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_twelve_account where user_id = ?", "29" + USER);
		jdbc.update("delete from m_passbook where user_id = ?", USER);
		jdbc.update("delete from tc_passbook_relation where user_id = ?", USER);
		sid = login(USER);
	}

	@Test
	public void webShowsAmountAndWhetherBandCouponHeld() throws Exception {
		JSONObject json = get("/router/topic_country_capital_web", "sessionid", sid);
		assertEquals("0.00", json.getString("amount"));
		// With no account row the amount shows "0.00" and receive is false.
		assertEquals(Boolean.FALSE, json.getBoolean("receive"));

		setAmount("20000");
		get("/router/topic_country_capital_receive", "sessionid", sid);
		json = get("/router/topic_country_capital_web", "sessionid", sid);
		assertEquals("20000.00", json.getString("amount"));
		assertEquals(Boolean.TRUE, json.getBoolean("receive"));
	}

	@Test
	public void receiveGivesOneCouponPerAmountBand() throws Exception {
		// Even with no account row, receive grants the type_page 1 coupon of 2.68.
		receiveAndCheck(1, "2.68");          // 无账户
		setAmount("9999.99");
		// 9999.99 is still in the band already received, so a second receive gives 700002; 10000
		// reaches type_page 3 with 3.68.
		assertEquals("700002", receive().getString("error_code"));
		setAmount("10000");
		receiveAndCheck(3, "3.68");
		setAmount("49999.99");
		assertEquals("700002", receive().getString("error_code"));
		setAmount("50000");
		receiveAndCheck(6, "4.68");
		// Repeating at 50000 is refused, and the three bands leave exactly three passbook rows.
		assertEquals("700002", receive().getString("error_code"));
		assertEquals(3, jdbc.queryForObject("select count(*) from m_passbook where user_id = ?", Integer.class, USER).intValue());
	}

	@Test
	public void outsideActivityTimeIsRefused() throws Exception {
		// Ending the topic an hour ago makes both web and receive answer 700003, and no coupon is
		// written.
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 29");
		assertEquals("700003", get("/router/topic_country_capital_web", "sessionid", sid).getString("error_code"));
		assertEquals("700003", receive().getString("error_code"));
		assertEquals(0, jdbc.queryForObject("select count(*) from m_passbook where user_id = ?", Integer.class, USER).intValue());
	}

	private JSONObject receive() throws Exception {
		return get("/router/topic_country_capital_receive", "sessionid", sid);
	}

	private void setAmount(String amount) {
		// Delete then insert keeps at most one account row for the user.
		jdbc.update("delete from tc_twelve_account where user_id = ?", "29" + USER);
		jdbc.update("insert into tc_twelve_account (user_id, topic_id, total_money) values (?, 29, ?)", "29" + USER, new BigDecimal(amount));
	}

	private void receiveAndCheck(int typePage, String fees) throws Exception {
		// A granted coupon must be a type 6, status 1 passbook linked for this topic and band;
		// compareTo ignores scale, so 2.68 matches 2.680.
		assertEquals("000000", receive().getString("success"));
		BigDecimal got = jdbc.queryForObject("select p.fees from m_passbook p join tc_passbook_relation r on r.passbook_id = p.id"
				+ " where r.user_id = ? and r.topic_id = 29 and r.type_page = ? and p.type = 6 and p.status = 1", BigDecimal.class, USER, typePage);
		assertEquals(0, new BigDecimal(fees).compareTo(got));
	}
}

/*
 * Posts bookings to the activity 18 pre-booking route and checks the saved tc_customer_pre row and
 * the limit of three bookings a day. It also checks the field and amount checks and the refusal
 * once the activity has ended. setUp recreates the user, opens the activity and clears earlier
 * bookings.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 预约产品（活动18）
 */
public class CustomerPreActTest extends TopicTestSupport {

	private static final String U = "gc_p1";

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id = ?", U);
		jdbc.update("insert into u_user (user_id, mobile, realname, register_time) values (?, '13812500001', '预约人', now())", U);
		topic(true);
		jdbc.update("delete from tc_customer_pre where user_id = ?", U);
	}

	@Test
	public void preSavesTheBooking() throws Exception {
		// Success is read from the success field, which carries "000000".
		assertEquals("000000", post("/router/topic_customer_pre", "sessionid", login(U), "amount", "500000", "preType", "1").getString("success"));
		Map<String, Object> row = jdbc.queryForMap("select * from tc_customer_pre where user_id = ?", U);
		// mobile and realname are copied from u_user onto the booking, and status starts at 0.
		assertEquals(18, ((Number) row.get("topic_id")).intValue());
		assertEquals("13812500001", row.get("mobile"));
		assertEquals("预约人", row.get("realname"));
		assertEquals(1, ((Number) row.get("pre_type")).intValue());
		// compareTo ignores BigDecimal scale, so a stored value with extra decimal places still
		// equals 500000.
		assertEquals(0, new BigDecimal("500000").compareTo((BigDecimal) row.get("amount")));
		assertEquals(0, ((Number) row.get("status")).intValue());
	}

	@Test
	public void atMostThreeBookingsADay() throws Exception {
		// A booking made yesterday does not count toward today's limit, so three more succeed
		// before the fourth is refused.
		jdbc.update("insert into tc_customer_pre (topic_id, user_id, pre_type, amount, status, create_time) values (18, ?, 2, 1000, 0, now() - interval 1 day)", U);
		String sid = login(U);
		for (int i = 0; i < 3; i++) {
			assertEquals("000000", post("/router/topic_customer_pre", "sessionid", sid, "amount", "2000", "preType", "2").getString("success"));
		}
		JSONObject json = post("/router/topic_customer_pre", "sessionid", sid, "amount", "2000", "preType", "2");
		assertEquals("100022", json.getString("error_code"));
		assertEquals("一天最多预约三次", json.getString("error_msg"));
		// One old row plus three new ones; the refused fourth booking writes nothing.
		assertEquals(4, (int) jdbc.queryForObject("select count(*) from tc_customer_pre where user_id = ?", Integer.class, U));
	}

	@Test
	public void refusesBadAmountsMissingFieldsAndOutsideTheActivity() throws Exception {
		String sid = login(U);
		// 1500 is refused with 500011, while 2000 is accepted in the daily-limit test.
		assertEquals("500011", post("/router/topic_customer_pre", "sessionid", sid, "amount", "1500", "preType", "2").getString("error_code"));
		JSONObject json = post("/router/topic_customer_pre", "sessionid", sid, "amount", "501000", "preType", "1");
		// 501000 is above the 500000 cap for preType 1.
		assertEquals("新手标投资金额最多不能超过50W", json.getString("error_msg"));
		json = post("/router/topic_customer_pre", "sessionid", sid, "preType", "1");
		assertEquals("100022", json.getString("error_code"));
		assertEquals("请输入预约投资金额", json.getString("error_msg"));
		assertEquals("请输入预约产品类型", post("/router/topic_customer_pre", "sessionid", sid, "amount", "1000").getString("error_msg"));
		assertEquals("100016", post("/router/topic_customer_pre", "amount", "1000", "preType", "2").getString("error_code"));
		topic(false);
		assertEquals("700003", post("/router/topic_customer_pre", "sessionid", sid, "amount", "1000", "preType", "2").getString("error_code"));
		// None of the refused calls saved a booking.
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from tc_customer_pre where user_id = ?", Integer.class, U));
	}

	private void topic(boolean open) {
		jdbc.update("delete from tc_topic where id = 18");
		// When open, the end is 30 days ahead; when closed, it is one day in the past. The start
		// is always 30 days back.
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (18, now() - interval 30 day, now() + interval ? day)", open ? 30 : -1);
	}
}

/*
 * Covers the activity-28 coupon endpoints: a page with flags, invested amount and remaining stock,
 * a daily grab from that stock, and a one-time receive of band coupons. setUp clears rows of users
 * prefixed gg28_ and reopens topic 28 with a stock of 5 in task_limit. Grab results depend on the
 * clock, so tests compare with robHours or skip outside it, and they read the database to check
 * stock and coupons.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.util.Calendar;
import java.util.Map;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * RushToBuy618Act（活动 28）：页面、每天 8 点起抢新手标加息券（库存 task_limit）、按投资额领加息券
 */
public class RushToBuy618ActTest extends TopicTestSupport {

	private static final String WEB = "/router/topic_increase_interest_web";
	private static final String ROB = "/router/topic_increase_interest_rob";
	private static final String RECEIVE = "/router/topic_increase_interest_receive";

	@Before
	public void setUp() {
		for (String table : new String[] { "u_user", "tc_passbook_relation", "tc_customized_red", "m_passbook" }) {
			jdbc.update("DELETE FROM " + table + " WHERE user_id LIKE 'gg28_%'");
		}
		jdbc.update("INSERT INTO u_user (user_id, mobile, register_time) VALUES ('gg28_a','13900000281',now()),('gg28_b','13900000282',now())");
		jdbc.update("REPLACE INTO tc_topic (id, start_task_time, end_task_time, task_limit) VALUES (28, now() - interval 1 day, now() + interval 1 day, 5)");
		// Account rows are keyed by the topic id followed by the user id, such as 28gg28_a.
		jdbc.update("DELETE FROM tc_twelve_account WHERE user_id IN ('28gg28_a','28gg28_b')");
	}

	/** 可抢时段：当天 8:00 到 23:59:59 */
	private static boolean robHours() {
		// Any hour from 8 counts, so before 8 grabs are refused and the page's receive flag is
		// false.
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 8;
	}

	private int num(String sql) {
		return jdbc.queryForObject(sql, Integer.class);
	}

	@Test
	public void webShowsFlagsAmountStockAndWhetherRobbable() throws Exception {
		// With 20000 in the account the page lists flags 3, 4 and 5.
		jdbc.update("INSERT INTO tc_twelve_account (user_id, topic_id, total_money) VALUES ('28gg28_a',28,20000)");
		JSONObject json = get(WEB, "sessionid", login("gg28_a"));
		assertEquals("3,4,5,", json.getString("flag"));
		assertEquals("20000.00", json.getString("amount"));
		assertEquals(5, (int) json.getInteger("stock"));
		assertEquals(robHours(), json.getBoolean("receive"));
		// 库存为 0：不可抢
		jdbc.update("UPDATE tc_topic SET task_limit = 0 WHERE id = 28");
		assertEquals(Boolean.FALSE, get(WEB, "sessionid", login("gg28_b")).getBoolean("receive"));
	}

	@Test
	public void robGivesOneCouponADayFromStock() throws Exception {
		String sid = login("gg28_a");
		JSONObject json = get(ROB, "sessionid", sid);
		// Before 8 the grab is refused for the time alone, and nothing else is checked.
		if (!robHours()) {
			assertEquals("活动未开始", json.getString("error_msg"));
			return;
		}
		assertEquals("{\"success\":\"true\"}", json.toJSONString());
		// One successful grab takes the stock from 5 to 4.
		assertEquals(4, num("SELECT task_limit FROM tc_topic WHERE id = 28"));
		Map<String, Object> pb = jdbc.queryForMap("SELECT * FROM m_passbook WHERE user_id = 'gg28_a'");
		assertEquals("618新手标加息券/6/2.00", pb.get("name") + "/" + pb.get("type") + "/" + pb.get("fees"));
		// The coupon is tied to the user and topic through a tc_customized_red row.
		assertEquals(pb.get("id"), jdbc.queryForObject("SELECT passbook_id FROM tc_customized_red WHERE user_id = 'gg28_a' AND topic_id = 28", Integer.class));

		assertEquals("您今天已领取过奖励", get(ROB, "sessionid", sid).getString("error_msg"));
		assertEquals(Boolean.FALSE, get(WEB, "sessionid", sid).getBoolean("receive"));
		// A refused second grab leaves the stock unchanged.
		assertEquals(4, num("SELECT task_limit FROM tc_topic WHERE id = 28"));
	}

	@Test
	public void robRefusedWhenSoldOutOrCouponUnused() throws Exception {
		// Skipped before 8, since every grab there is refused for the time alone.
		Assume.assumeTrue(robHours());
		// 昨天领的券还没用
		jdbc.update("INSERT INTO m_passbook (user_id, type, name, fees, status, expire_time) VALUES ('gg28_a',6,'618新手标加息券',2,1,now() + interval 1 day)");
		// Dating the link row a day back makes this an earlier day's coupon, still status 1 and
		// unexpired, which blocks today's grab.
		jdbc.update("INSERT INTO tc_customized_red (topic_id, user_id, passbook_id, create_time) SELECT 28, 'gg28_a', id, now() - interval 1 day FROM m_passbook WHERE user_id = 'gg28_a'");
		JSONObject json = get(ROB, "sessionid", login("gg28_a"));
		assertEquals("700002", json.getString("error_code"));
		assertEquals(Boolean.FALSE, get(WEB, "sessionid", login("gg28_a")).getBoolean("receive"));
		jdbc.update("UPDATE tc_topic SET task_limit = 0 WHERE id = 28");
		json = get(ROB, "sessionid", login("gg28_b"));
		// gg28_b holds no coupon, so with stock 0 the refusal comes from the stock.
		assertEquals("已抢完", json.getString("error_msg"));
		assertEquals(0, num("SELECT task_limit FROM tc_topic WHERE id = 28"));
		// Only the seeded coupon exists: neither refusal created one, and the stock does not go
		// below 0.
		assertEquals(1, num("SELECT count(*) FROM m_passbook WHERE user_id LIKE 'gg28_%'"));
	}

	@Test
	public void receiveGivesTheFirstBandsCouponsOnce() throws Exception {
		String sid = login("gg28_a");
		// With no account row the user gets bands 1 and 2, coupons of 1.00 and 1.58 by type_page
		// in insertion order; a second call grants nothing, and the page then lists no flags.
		assertEquals("1,2,", get(RECEIVE, "sessionid", sid).getString("flag"));
		assertEquals("1:1.00,2:1.58", jdbc.queryForObject("SELECT group_concat(concat(r.type_page, ':', p.fees) ORDER BY r.id) FROM tc_passbook_relation r"
				+ " JOIN m_passbook p ON p.id = r.passbook_id WHERE r.user_id = 'gg28_a' AND r.topic_id = 28", String.class));
		assertEquals("", get(RECEIVE, "sessionid", sid).getString("flag"));
		assertEquals("", get(WEB, "sessionid", sid).getString("flag"));
	}

	@Test
	public void errors() throws Exception {
		assertEquals("100016", get(ROB, "sessionid", "gg28_nosession").getString("error_code"));
		assertEquals("300001", get(WEB, "sessionid", login("gg28_nouser")).getString("error_code"));
		jdbc.update("UPDATE tc_topic SET end_task_time = now() - interval 1 minute WHERE id = 28");
		for (String path : new String[] { WEB, ROB, RECEIVE }) {
			assertEquals(path, "700003", get(path, "sessionid", login("gg28_a")).getString("error_code"));
		}
		// No refused call created a coupon.
		assertEquals(0, num("SELECT count(*) FROM m_passbook WHERE user_id = 'gg28_a'"));
	}
}

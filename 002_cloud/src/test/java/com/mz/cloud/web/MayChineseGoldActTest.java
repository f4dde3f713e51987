/*
 * Tests topic 23's chance-count, draw and win-record endpoints. Prize rows are set for chance type
 * 1 (prize 2) and type 4 (prize 9), both at probability 100. setUp clears the gg23 rows and every
 * prize-2 record of topic 23, then opens the topic from a day before now to a day after. Each test
 * seeds chance rows, logs in, and reads either a bare number or JSON from the server.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.mz.cloud.TopicTestSupport;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpMethod;

/**
 * MayChineseGoldAct（活动 23，首次进入给类型 4 的一次机会）：抽奖次数、抽奖、中奖记录
 */
public class MayChineseGoldActTest extends TopicTestSupport {

	private static final String COUNT = "/router/topic_gold_luck_draw_get";
	private static final String WIN = "/router/topic_gold_win_get";
	private static final String RECORD = "/router/topic_gold_win_record";

	@Before
	public void setUp() {
		for (String table : new String[] { "u_user", "tc_chance_type_count", "m_passbook" }) {
			jdbc.update("DELETE FROM " + table + " WHERE user_id LIKE 'gg23_%'");
		}
		jdbc.update("INSERT INTO u_user (user_id, mobile, register_time) VALUES ('gg23_a','13900000231',now())");
		jdbc.update("REPLACE INTO tc_topic (id, start_task_time, end_task_time) VALUES (23, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("DELETE FROM tc_probability WHERE topic_id = 23");
		jdbc.update("INSERT INTO tc_probability (topic_id, chance_type, prize_id, prize_name, probability) VALUES "
				+ "(23,1,2,'黄金',100),(23,4,9,'18元抵价券',100)");
		// Prize 2 records are removed for every user, not only gg23 ones, because prize 2 is
		// checked once per activity.
		jdbc.update("DELETE FROM tc_luck_draw_record WHERE user_id LIKE 'gg23_%' OR (topic_id = 23 AND prize_id = 2)");
		jdbc.update("DELETE FROM tc_task_passbook WHERE task_id LIKE '23gg23_%'");
	}

	private String body(String path, String sid) throws Exception {
		// Returns the raw body rather than parsed JSON.
		return exchange(HttpMethod.GET, path, "sessionid", sid).getBody();
	}

	private int num(String sql) {
		return jdbc.queryForObject(sql, Integer.class);
	}

	@Test
	public void winSpendsAChanceAndGivesThePrize() throws Exception {
		// A spent type 1 row with count 0 exists before login, so the draw must fall through to
		// type 4.
		jdbc.update("INSERT INTO tc_chance_type_count (topic_id, user_id, chance_type, chance_count) VALUES (23,'gg23_a',1,0)");
		String sid = login("gg23_a");
		assertEquals("1", body(COUNT, sid)); // 首次进入：类型 4 一次
		assertEquals("1", body(COUNT, sid));
		assertEquals("9", body(WIN, sid)); // 类型 1 已用完
		assertEquals("0", body(WIN, sid));
		assertEquals(0, num("SELECT chance_count FROM tc_chance_type_count WHERE user_id = 'gg23_a' AND chance_type = 4"));
		Map<String, Object> pb = jdbc.queryForMap("SELECT * FROM m_passbook WHERE user_id = 'gg23_a'");
		// The type 4 coupon has 18.00 money and a 1000.00 quota.
		assertEquals("18.00/1000.00", pb.get("money") + "/" + pb.get("quota"));
		// The task id is 23 followed by the user id.
		assertEquals(pb.get("id"), jdbc.queryForObject("SELECT passbook_id FROM tc_task_passbook WHERE task_id = '23gg23_a'", Integer.class));
	}

	@Test
	public void concurrentDrawsSpendOneChanceOnce() throws Exception {
		final String sid = login("gg23_a");
		for (int round = 1; round <= 3; round++) { // 每轮一次机会，同时的 16 次抽奖只中一次
			// Each round adds a fresh type 4 row holding one chance.
			jdbc.update("INSERT INTO tc_chance_type_count (topic_id, user_id, chance_type, chance_count) VALUES (23,'gg23_a',4,1)");
			concurrently(Collections.nCopies(16, (Callable<Object>) () -> body(WIN, sid)));
			// The record count grows by exactly one per round, so only one of the sixteen draws
			// won.
			assertEquals(round, num("SELECT count(*) FROM tc_luck_draw_record WHERE user_id = 'gg23_a'"));
		}
	}

	@Test
	public void prize2OnlyOncePerActivity() throws Exception {
		jdbc.update("INSERT INTO tc_chance_type_count (topic_id, user_id, chance_type, chance_count) VALUES (23,'gg23_a',1,2)");
		String sid = login("gg23_a");
		// The first type 1 draw gives prize 2.
		assertEquals("2", body(WIN, sid));
		assertEquals("7", body(WIN, sid)); // 已发过：改发 8 元现金
		// The substitute prize is recorded with prize_id 7 and its own name.
		assertEquals("8元现金", jdbc.queryForObject("SELECT name FROM tc_luck_draw_record WHERE user_id = 'gg23_a' AND prize_id = 7", String.class));
	}

	@Test
	public void winRecordNewestFirst() throws Exception {
		jdbc.update("INSERT INTO tc_luck_draw_record (topic_id, user_id, chance_type, prize_id, name, create_time) VALUES "
				+ "(23,'gg23_a',4,9,'18元抵价券','2026-01-02 10:00:00'),(23,'gg23_a',4,8,'28元抵价券','2026-01-03 10:00:00'),"
				+ "(13,'gg23_a',3,8,'25元抵价券','2026-01-04 10:00:00')");
		JSONArray list = get(RECORD, "sessionid", login("gg23_a"), "firstResult", "0", "pageSize", "10").getJSONArray("list");
		// The topic 13 record is filtered out.
		assertEquals(2, list.size());
		// Newest first: the later of the two topic 23 records leads.
		assertEquals("28元抵价券", list.getJSONObject(0).getString("name"));
		// createTime comes back as a date only, without the time.
		assertEquals("2026-01-03", list.getJSONObject(0).getString("createTime"));
	}

	@Test
	public void errors() throws Exception {
		assertEquals("100016", get(WIN, "sessionid", "gg23_nosession").getString("error_code"));
		assertEquals("300001", get(COUNT, "sessionid", login("gg23_nouser")).getString("error_code"));
		// pageSize 0 is rejected with 100024.
		assertEquals("100024", get(RECORD, "sessionid", login("gg23_a"), "firstResult", "0", "pageSize", "0").getString("error_code"));
		// Ending the topic a minute ago closes both count and draw with 700003.
		jdbc.update("UPDATE tc_topic SET end_task_time = now() - interval 1 minute WHERE id = 23");
		assertEquals("700003", get(COUNT, "sessionid", login("gg23_a")).getString("error_code"));
		assertEquals("700003", get(WIN, "sessionid", login("gg23_a")).getString("error_code"));
	}
}

/*
 * Exercises topic 13's chance-count, draw and win-record endpoints against the real database.
 * setUp removes rows for users starting with gg13, recreates gg13_a and opens the topic from a day
 * before now to a day after. It also sets each chance type's prize at probability 100, so the
 * prize of every draw is fixed by the chance type it spends. Each test seeds chances, logs in,
 * calls the endpoints, then checks the rows the server wrote: chance counts, draw records, the
 * passbook and its task link.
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
 * FoolishEarnAct（活动 13）：抽奖次数、抽奖、中奖记录。中奖结果由 tc_probability 的概率（100 即必中）决定
 */
public class FoolishEarnActTest extends TopicTestSupport {

	private static final String COUNT = "/router/topic_luck_draw_get";
	private static final String WIN = "/router/topic_win_get";
	private static final String RECORD = "/router/topic_win_record";

	@Before
	public void setUp() {
		for (String table : new String[] { "u_user", "tc_chance_type_count", "tc_luck_draw_record", "m_passbook" }) {
			jdbc.update("DELETE FROM " + table + " WHERE user_id LIKE 'gg13_%'");
		}
		jdbc.update("INSERT INTO u_user (user_id, mobile, register_time) VALUES ('gg13_a','13900000131',now())");
		// REPLACE leaves exactly one topic 13 row, with the open window restored whatever earlier
		// tests changed.
		jdbc.update("REPLACE INTO tc_topic (id, start_task_time, end_task_time) VALUES (13, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("DELETE FROM tc_probability WHERE topic_id = 13");
		jdbc.update("INSERT INTO tc_probability (topic_id, chance_type, prize_id, prize_name, probability) VALUES "
				+ "(13,1,9,'12元抵价券',100),(13,2,10,'6元抵价券',100),(13,3,8,'25元抵价券',100)");
		// Task ids are the topic id followed by the user id, so 13 + gg13_a gives 13gg13_a.
		jdbc.update("DELETE FROM tc_task_passbook WHERE task_id LIKE '13gg13_%'");
	}

	/** 这几个接口直接返回数字 */
	private String body(String path, String sid) throws Exception {
		// Returns the raw body rather than parsed JSON.
		return exchange(HttpMethod.GET, path, "sessionid", sid).getBody();
	}

	private void chances(int type, int count) {
		// Adds one chance row of the given type with the given count for gg13_a.
		jdbc.update("INSERT INTO tc_chance_type_count (topic_id, user_id, chance_type, chance_count) VALUES (13,'gg13_a',?,?)", type, count);
	}

	private int num(String sql) {
		return jdbc.queryForObject(sql, Integer.class);
	}

	@Test
	public void winSpendsAChanceAndGivesThePrize() throws Exception {
		String sid = login("gg13_a");
		assertEquals("1", body(COUNT, sid)); // 首次进入：类型 3 一次
		assertEquals("1", body(COUNT, sid));
		// Type 3 maps to prize 8 at probability 100, so the draw returns 8.
		assertEquals("8", body(WIN, sid));
		assertEquals(0, num("SELECT chance_count FROM tc_chance_type_count WHERE user_id = 'gg13_a' AND chance_type = 3"));
		assertEquals("25元抵价券", jdbc.queryForObject("SELECT name FROM tc_luck_draw_record WHERE user_id = 'gg13_a' AND prize_id = 8 AND chance_type = 3", String.class));
		Map<String, Object> pb = jdbc.queryForMap("SELECT * FROM m_passbook WHERE user_id = 'gg13_a'");
		// Money and quota are checked together as one string, 25.00 and 10000.00.
		assertEquals("25.00/10000.00", pb.get("money") + "/" + pb.get("quota"));
		assertEquals(pb.get("id"), jdbc.queryForObject("SELECT passbook_id FROM tc_task_passbook WHERE task_id = '13gg13_a'", Integer.class));
		// 次数用完：不再抽
		assertEquals("0", body(WIN, sid));
		assertEquals("0", body(COUNT, sid));
		assertEquals(1, num("SELECT count(*) FROM tc_luck_draw_record WHERE user_id = 'gg13_a'"));
	}

	@Test
	public void concurrentDrawsSpendOneChanceOnce() throws Exception {
		final String sid = login("gg13_a");
		for (int round = 1; round <= 3; round++) { // 每轮一次机会，同时的 16 次抽奖只中一次
			chances(2, 1);
			// nCopies repeats one Callable sixteen times, each using the same sessionid.
			concurrently(Collections.nCopies(16, (Callable<Object>) () -> body(WIN, sid)));
			assertEquals(round, num("SELECT count(*) FROM tc_luck_draw_record WHERE user_id = 'gg13_a'"));
		}
		// All of the user's chance rows add up to zero after the three rounds.
		assertEquals(0, num("SELECT sum(chance_count) FROM tc_chance_type_count WHERE user_id = 'gg13_a'"));
	}

	@Test
	public void drawsTypesInOrderSkippingSpentOnes() throws Exception {
		chances(1, 0);
		chances(2, 1);
		chances(3, 1);
		String sid = login("gg13_a");
		// The count is the sum of chances, 0 + 1 + 1 = 2.
		assertEquals("2", body(COUNT, sid));
		assertEquals("10", body(WIN, sid)); // 类型 1 已用完，先抽类型 2
		// Type 3 comes next and gives prize 8; after that nothing is left, so the draw returns 0.
		assertEquals("8", body(WIN, sid));
		assertEquals("0", body(WIN, sid));
	}

	@Test
	public void winRecordListsThisTopicsPrizesByPage() throws Exception {
		jdbc.update("INSERT INTO tc_luck_draw_record (topic_id, user_id, chance_type, prize_id, name, create_time) VALUES "
				+ "(13,'gg13_a',3,8,'25元抵价券','2026-01-02 10:00:00'),(13,'gg13_a',3,9,'12元抵价券','2026-01-03 10:00:00'),"
				+ "(23,'gg13_a',4,9,'18元抵价券','2026-01-04 10:00:00')");
		String sid = login("gg13_a");
		JSONArray list = get(RECORD, "sessionid", sid, "firstResult", "0", "pageSize", "10").getJSONArray("list");
		// The topic 23 record is filtered out, leaving the two topic 13 records.
		assertEquals(2, list.size());
		assertEquals("25元抵价券/2026-01-02", list.getJSONObject(0).getString("name") + "/" + list.getJSONObject(0).getString("createTime"));
		// firstResult 1 with pageSize 1 skips the first record and returns the second.
		assertEquals("12元抵价券", get(RECORD, "sessionid", sid, "firstResult", "1", "pageSize", "1").getJSONArray("list").getJSONObject(0).getString("name"));
		// A negative firstResult is rejected with error code 100024.
		assertEquals("100024", get(RECORD, "sessionid", sid, "firstResult", "-1", "pageSize", "10").getString("error_code"));
	}

	@Test
	public void errors() throws Exception {
		assertEquals("100016", get(COUNT, "sessionid", "gg13_nosession").getString("error_code"));
		assertEquals("300001", get(WIN, "sessionid", login("gg13_nouser")).getString("error_code"));
		// Moving the start a minute ahead closes the topic. Both count and draw then answer
		// 700003, and no chance row is created.
		jdbc.update("UPDATE tc_topic SET start_task_time = now() + interval 1 minute WHERE id = 13");
		assertEquals("700003", get(COUNT, "sessionid", login("gg13_a")).getString("error_code"));
		assertEquals("700003", get(WIN, "sessionid", login("gg13_a")).getString("error_code"));
		assertEquals(0, num("SELECT count(*) FROM tc_chance_type_count WHERE user_id = 'gg13_a'"));
	}
}

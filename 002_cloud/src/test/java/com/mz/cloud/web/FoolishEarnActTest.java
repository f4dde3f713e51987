package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.util.Map;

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
		jdbc.update("DELETE FROM u_user WHERE user_id LIKE 'gg13_%'");
		jdbc.update("INSERT INTO u_user (user_id, mobile, register_time) VALUES ('gg13_a','13900000131',now())");
		jdbc.update("REPLACE INTO tc_topic (id, start_task_time, end_task_time) VALUES (13, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("DELETE FROM tc_probability WHERE topic_id = 13");
		jdbc.update("INSERT INTO tc_probability (topic_id, chance_type, prize_id, prize_name, probability) VALUES "
				+ "(13,1,1,'iPhone',100),(13,2,10,'6元抵价券',100),(13,3,8,'25元抵价券',100)");
		jdbc.update("DELETE FROM tc_chance_type_count WHERE user_id LIKE 'gg13_%'");
		jdbc.update("DELETE FROM tc_luck_draw_record WHERE user_id LIKE 'gg13_%' OR (topic_id = 13 AND prize_id = 1)");
		jdbc.update("DELETE FROM m_passbook WHERE user_id LIKE 'gg13_%'");
		jdbc.update("DELETE FROM tc_task_passbook WHERE task_id LIKE '13gg13_%'");
	}

	/** 这几个接口直接返回数字 */
	private String body(String path, String sid) throws Exception {
		return exchange(HttpMethod.GET, path, "sessionid", sid).getBody();
	}

	private void chances(int type, int count) {
		jdbc.update("INSERT INTO tc_chance_type_count (topic_id, user_id, chance_type, chance_count) VALUES (13,'gg13_a',?,?)", type, count);
	}

	@Test
	public void firstVisitGivesOneChance() throws Exception {
		String sid = login("gg13_a");
		assertEquals("1", body(COUNT, sid));
		assertEquals("1", body(COUNT, sid));
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM tc_chance_type_count WHERE user_id = 'gg13_a'");
		assertEquals(3, ((Number) row.get("chance_type")).intValue());
		assertEquals(1, ((Number) row.get("chance_count")).intValue());
	}

	@Test
	public void winSpendsAChanceAndGivesThePrize() throws Exception {
		String sid = login("gg13_a");
		assertEquals("1", body(COUNT, sid));
		assertEquals("8", body(WIN, sid));
		assertEquals(0, (int) jdbc.queryForObject("SELECT chance_count FROM tc_chance_type_count WHERE user_id = 'gg13_a'", Integer.class));
		assertEquals("25元抵价券", jdbc.queryForObject("SELECT name FROM tc_luck_draw_record WHERE user_id = 'gg13_a' AND prize_id = 8 AND chance_type = 3", String.class));
		Map<String, Object> pb = jdbc.queryForMap("SELECT * FROM m_passbook WHERE user_id = 'gg13_a'");
		assertEquals(25, ((Number) pb.get("money")).intValue());
		assertEquals(10000, ((Number) pb.get("quota")).intValue());
		assertEquals(pb.get("id"), jdbc.queryForObject("SELECT passbook_id FROM tc_task_passbook WHERE task_id = '13gg13_a'", Integer.class));
		// 次数用完：不再抽
		assertEquals("0", body(WIN, sid));
		assertEquals("0", body(COUNT, sid));
		assertEquals(1, (int) jdbc.queryForObject("SELECT count(*) FROM tc_luck_draw_record WHERE user_id = 'gg13_a'", Integer.class));
	}

	@Test
	public void drawsTypesInOrderSkippingSpentOnes() throws Exception {
		chances(1, 0);
		chances(2, 1);
		chances(3, 1);
		String sid = login("gg13_a");
		assertEquals("2", body(COUNT, sid));
		assertEquals("10", body(WIN, sid)); // 类型 1 已用完，先抽类型 2
		assertEquals("8", body(WIN, sid));
		assertEquals("0", body(WIN, sid));
		// 奖品 1 已被抽走（类型 1）：改发 8 元现金
		jdbc.update("INSERT INTO tc_luck_draw_record (topic_id, user_id, chance_type, prize_id, name, create_time) VALUES (13,'gg13_b',1,1,'iPhone',now())");
		jdbc.update("UPDATE tc_chance_type_count SET chance_count = 1 WHERE user_id = 'gg13_a' AND chance_type = 1");
		assertEquals("7", body(WIN, sid));
		assertEquals("8元现金", jdbc.queryForObject("SELECT name FROM tc_luck_draw_record WHERE user_id = 'gg13_a' AND prize_id = 7", String.class));
	}

	@Test
	public void winRecordListsThisTopicsPrizesByPage() throws Exception {
		jdbc.update("INSERT INTO tc_luck_draw_record (topic_id, user_id, chance_type, prize_id, name, create_time) VALUES "
				+ "(13,'gg13_a',3,8,'25元抵价券','2026-01-02 10:00:00'),(13,'gg13_a',3,9,'12元抵价券','2026-01-03 10:00:00'),"
				+ "(23,'gg13_a',4,9,'18元抵价券','2026-01-04 10:00:00')");
		String sid = login("gg13_a");
		JSONObject all = get(RECORD, "sessionid", sid, "firstResult", "0", "pageSize", "10");
		assertEquals(2, all.getJSONArray("list").size());
		assertEquals("25元抵价券", all.getJSONArray("list").getJSONObject(0).getString("name"));
		assertEquals("2026-01-02", all.getJSONArray("list").getJSONObject(0).getString("createTime"));
		assertEquals("12元抵价券", get(RECORD, "sessionid", sid, "firstResult", "1", "pageSize", "1").getJSONArray("list").getJSONObject(0).getString("name"));
		assertEquals("100024", get(RECORD, "sessionid", sid, "firstResult", "-1", "pageSize", "10").getString("error_code"));
		jdbc.update("DELETE FROM tc_luck_draw_record WHERE user_id = 'gg13_a' AND topic_id = 13");
		assertEquals("{}", get(RECORD, "sessionid", sid).toJSONString());
	}

	@Test
	public void errors() throws Exception {
		assertEquals("100016", get(COUNT, "sessionid", "gg13_nosession").getString("error_code"));
		assertEquals("300001", get(WIN, "sessionid", login("gg13_nouser")).getString("error_code"));
		jdbc.update("UPDATE tc_topic SET start_task_time = now() + interval 1 minute WHERE id = 13");
		assertEquals("700003", get(COUNT, "sessionid", login("gg13_a")).getString("error_code"));
		assertEquals("700003", get(WIN, "sessionid", login("gg13_a")).getString("error_code"));
		assertEquals(0, (int) jdbc.queryForObject("SELECT count(*) FROM tc_chance_type_count WHERE user_id = 'gg13_a'", Integer.class));
	}
}

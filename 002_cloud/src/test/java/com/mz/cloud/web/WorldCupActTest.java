/*
 * Tests topic 30's world cup endpoints: account counts, today's match list, the user's guesses and
 * placing a guess. setUp opens the topic from ten days before now to ten days after and inserts
 * four matches: three today in different states and one tomorrow. It also inserts two accounts
 * with fractional ball totals and two guesses for gi_w2, and clears related detail rows, flow rows
 * and cached lists. fields keeps only this test's matches from a list response, in response order.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 世界杯竞猜（活动 30）：次数、当天场次、我的竞猜、投注
 */
public class WorldCupActTest extends TopicTestSupport {

	private static final String GUESS = "/router/topic_worldcup_guessing";

	@Before
	public void setUp() {
		jdbc.update("delete from tc_topic where id = 30");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (30, now() - interval 10 day, now() + interval 10 day)");
		// Only gi_f match ids are cleared, so other match rows stay.
		jdbc.update("delete from tc_worldcup_field where id like 'gi_f%'");
		jdbc.update("insert into tc_worldcup_field (id, team1, team2, name1, name2, odds1, odds2, score1, score2, start_time, status) values"
				+ " ('gi_f1', 11, 12, '巴西', '德国', 1.85, 2.1, 0, 0, concat(curdate(), ' 23:59:59'), 1),"  // 今天，未开始
				+ " ('gi_f2', 13, 14, '法国', '阿根廷', 1.5, 2.5, 1, 0, curdate(), 1),"                        // 今天，进行中
				+ " ('gi_f3', 15, 16, '西班牙', '葡萄牙', 2, 1.9, 2, 2, curdate(), 2),"                        // 今天，已结束
				+ " ('gi_f4', 17, 18, '英格兰', '比利时', 2, 1.9, 0, 0, curdate() + interval 1 day, 1)");       // 明天
		jdbc.update("delete from tc_worldcup_account where user_id like 'gi_w%'");
		jdbc.update("insert into tc_worldcup_account (user_id, total_count, guessing_count, invite_count, invest_count) values"
				+ " ('gi_w1', 10.5, 2, 3, 9.5), ('gi_w3', 4.5, 0, 0, 4.5)");
		jdbc.update("delete from tc_worldcup_guessing where user_id like 'gi_w%'");
		// Flow rows are found through their detail ids with a 3_ prefix, so they must be deleted
		// before the detail rows.
		jdbc.update("delete from tc_worldcup_account_flow where id in (select concat('3_', id) from tc_worldcup_guessing_detail where user_id like 'gi_w%')");
		jdbc.update("delete from tc_worldcup_guessing_detail where user_id like 'gi_w%'");
		// gi_w2 has a settled guess of 4 on team 16 in gi_f3 rewarded 7.6, and an open guess of 2
		// on team 12 in gi_f1. Guess ids join field, team and user.
		jdbc.update("insert into tc_worldcup_guessing (id, field_id, team_id, user_id, counts, status, reward_count) values"
				+ " ('gi_f3_16_gi_w2', 'gi_f3', 16, 'gi_w2', 4, 1, 7.6), ('gi_f1_12_gi_w2', 'gi_f1', 12, 'gi_w2', 2, 0, 0)");
		// Clears the shared list cache and each user's list caches.
		CodisPoolsUtil.deleteKeyValue("MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST");
		for (String u : new String[] {"gi_w1", "gi_w2", "gi_w3"}) {
			CodisPoolsUtil.deleteKeyValue("MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST:" + u);
			CodisPoolsUtil.deleteKeyValue("MZ_APP_WORLD_CUP_MYGUESSING_LIST:" + u);
		}
	}

	@Test
	public void countsOfAccountOrZero() throws Exception {
		JSONObject json = get("/router/topic_worldcup_counts", "sessionid", login("gi_w1"));
		// Fractional counts come back whole: 10.5 reads as 10 and 9.5 as 9.
		assertEquals(10, json.getIntValue("totalCount"));
		assertEquals(2, json.getIntValue("guessingCount"));
		assertEquals(3, json.getIntValue("inviteCount"));
		assertEquals(9, json.getIntValue("investCount"));
		json = get("/router/topic_worldcup_counts", "sessionid", login("gi_w2"));
		// A user without an account row gets zeros.
		assertEquals(0, json.getIntValue("totalCount"));
		assertEquals(0, json.getIntValue("investCount"));
		// No session gives 100016.
		assertEquals("100016", get("/router/topic_worldcup_counts").getString("error_code"));
	}

	@Test
	public void fieldListOfToday() throws Exception {
		Map<String, JSONObject> anonymous = fields(get("/router/topic_worldcup_field_list"));
		// Order is in progress, ended, then not started. Reply status differs from stored status:
		// gi_f2, stored as 1 but already started, reads 2, and gi_f3, stored as 2, reads 3.
		assertEquals("[gi_f2, gi_f3, gi_f1]", anonymous.keySet().toString());
		assertEquals(1, anonymous.get("gi_f1").getIntValue("status"));
		assertEquals(2, anonymous.get("gi_f2").getIntValue("status"));
		assertEquals(3, anonymous.get("gi_f3").getIntValue("status"));
		// Odds are formatted to two decimals, so 2.1 becomes 2.10.
		assertEquals("2.10", anonymous.get("gi_f1").getString("odds2"));
		// The anonymous list carries no guess amounts.
		assertNull(anonymous.get("gi_f1").get("guessing2"));
		assertNotNull(CodisPoolsUtil.getString("MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST"));

		Map<String, JSONObject> mine = fields(get("/router/topic_worldcup_field_list", "sessionid", login("gi_w2")));
		assertNull(mine.get("gi_f1").get("guessing1"));
		// gi_w2's open guess of 2 on team 12, the second team of gi_f1, shows as guessing2, and
		// guessing1 stays absent.
		assertEquals(2, mine.get("gi_f1").getIntValue("guessing2"));
		assertNotNull(CodisPoolsUtil.getString("MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST:gi_w2"));
	}

	@Test
	public void myGuessingListTakesNamesFromField() throws Exception {
		JSONArray list = get("/router/topic_worldcup_myguessing_list", "sessionid", login("gi_w2")).getJSONArray("list");
		assertEquals(2, list.size());
		// List order is not asserted, so the ended guess is picked by id.
		JSONObject ended = list.getJSONObject(0).getString("id").equals("gi_f3_16_gi_w2") ? list.getJSONObject(0) : list.getJSONObject(1);
		// name is the chosen team 16's name and name1 is the match's first team, both taken from
		// the match row.
		assertEquals("葡萄牙", ended.getString("name"));
		assertEquals("西班牙", ended.getString("name1"));
		assertEquals(4, ended.getIntValue("counts"));
		// rewardCount 7.6 reads as 7.
		assertEquals(7, ended.getIntValue("rewardCount"));
		assertEquals(1, ended.getIntValue("status"));
		assertNotNull(CodisPoolsUtil.getString("MZ_APP_WORLD_CUP_MYGUESSING_LIST:gi_w2"));
		// A user with no guesses gets no list key at all.
		assertNull(get("/router/topic_worldcup_myguessing_list", "sessionid", login("gi_w1")).get("list"));
	}

	@Test
	public void guessingTakesBallsAndAddsUp() throws Exception {
		String sid = login("gi_w1");
		get("/router/topic_worldcup_field_list", "sessionid", sid);
		JSONObject json = post(GUESS, "sessionid", sid, "fieldId", "gi_f1", "teamId", "11", "counts", "3");
		assertEquals(3, json.getIntValue("guessingCounts"));
		// 10.5 - 3 leaves 7.5, reported as 7.
		assertEquals(7, json.getIntValue("overplusCounts"));
		assertNull(CodisPoolsUtil.getString("MZ_APP_WORLD_CUP_CURRENT_FIELD_LIST:gi_w1"));
		json = post(GUESS, "sessionid", sid, "fieldId", "gi_f1", "teamId", "11", "counts", "2");
		assertEquals(5, json.getIntValue("overplusCounts"));
		// Guesses on the same team add up: 3 + 2 = 5 under guessing1.
		assertEquals(5, fields(get("/router/topic_worldcup_field_list", "sessionid", sid)).get("gi_f1").getIntValue("guessing1"));

		Map<String, Object> account = jdbc.queryForMap("select * from tc_worldcup_account where user_id = 'gi_w1'");
		// 10.5 - 5 leaves 5.5, and the guessing count grows from 2 to 7.
		assertEquals(0, new BigDecimal("5.5").compareTo((BigDecimal) account.get("total_count")));
		assertEquals(0, new BigDecimal("7").compareTo((BigDecimal) account.get("guessing_count")));
		// One guess row per field, team and user accumulates the total of 5.
		assertEquals(5, jdbc.queryForObject("select counts from tc_worldcup_guessing where id = 'gi_f1_11_gi_w1'", Integer.class).intValue());
		// Each guess writes one detail row plus a matching flow row of type 3 and direction 0,
		// keyed 3_ plus the detail id.
		assertEquals(2, jdbc.queryForObject("select count(*) from tc_worldcup_guessing_detail d join tc_worldcup_account_flow f"
				+ " on f.id = concat('3_', d.id) and f.voucher_no = d.id and f.type = 3 and f.direction = 0 and f.counts = d.counts"
				+ " where d.guessing_id = 'gi_f1_11_gi_w1'", Integer.class).intValue());
	}

	@Test
	public void concurrentGuessesNeverOverdraw() throws Exception {
		final String sid = login("gi_w1");
		List<Callable<Object>> guesses = new ArrayList<Callable<Object>>();
		for (final String[] ft : new String[][] {{"gi_f1", "11"}, {"gi_f1", "12"}, {"gi_f4", "17"}, {"gi_f4", "18"}}) {
			// Four 8-ball guesses on four different match and team pairs.
			guesses.add(() -> post(GUESS, "sessionid", sid, "fieldId", ft[0], "teamId", ft[1], "counts", "8"));
		}
		concurrently(guesses); // 10.5 个球只够其中一次
		Map<String, Object> account = jdbc.queryForMap("select * from tc_worldcup_account where user_id = 'gi_w1'");
		// 10.5 balls cover only one 8-ball guess: 2.5 remain, the guessing count goes from 2 to
		// 10, and the detail rows sum to 8.
		assertEquals(0, new BigDecimal("2.5").compareTo((BigDecimal) account.get("total_count")));
		assertEquals(0, new BigDecimal("10").compareTo((BigDecimal) account.get("guessing_count")));
		assertEquals(8, jdbc.queryForObject("select sum(counts) from tc_worldcup_guessing_detail where user_id = 'gi_w1'", Integer.class).intValue());
	}

	@Test
	public void guessingRejectsClosedFieldsWrongTeamAndTooFewBalls() throws Exception {
		String sid3 = login("gi_w3");
		// Ended and in-progress matches give 700008.
		assertEquals("700008", post(GUESS, "sessionid", sid3, "fieldId", "gi_f3", "teamId", "15", "counts", "1").getString("error_code"));
		assertEquals("700008", post(GUESS, "sessionid", sid3, "fieldId", "gi_f2", "teamId", "13", "counts", "1").getString("error_code"));
		// A team not in the match gives 700009.
		assertEquals("700009", post(GUESS, "sessionid", sid3, "fieldId", "gi_f1", "teamId", "13", "counts", "1").getString("error_code"));
		// 4.5 个球：只能投 4 个；没有账户不能投
		assertEquals("700010", post(GUESS, "sessionid", sid3, "fieldId", "gi_f1", "teamId", "11", "counts", "5").getString("error_code"));
		assertEquals("700010", post(GUESS, "sessionid", login("gi_w2"), "fieldId", "gi_f1", "teamId", "11", "counts", "1").getString("error_code"));
		// A missing counts gives 100022, and a missing session gives 100016.
		assertEquals("100022", post(GUESS, "sessionid", sid3, "fieldId", "gi_f1", "teamId", "11").getString("error_code"));
		assertEquals("100016", post(GUESS, "fieldId", "gi_f1", "teamId", "11", "counts", "1").getString("error_code"));
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 second where id = 30");
		// Once the topic has ended, a guess gives 700003.
		assertEquals("700003", post(GUESS, "sessionid", sid3, "fieldId", "gi_f1", "teamId", "11", "counts", "1").getString("error_code"));
		// None of the refused guesses spent gi_w3's balls or wrote a detail row.
		assertEquals(0, new BigDecimal("4.5").compareTo(jdbc.queryForObject(
				"select total_count from tc_worldcup_account where user_id = 'gi_w3'", BigDecimal.class)));
		assertEquals(0, jdbc.queryForObject("select count(*) from tc_worldcup_guessing_detail where user_id like 'gi_w%'", Integer.class).intValue());
	}

	/**
	 * Keeps only gi_f ids in a LinkedHashMap in response order, so keySet().toString() shows that
	 * order. A repeated id keeps its first position but holds the later object.
	 */
	private static Map<String, JSONObject> fields(JSONObject json) {
		Map<String, JSONObject> map = new LinkedHashMap<String, JSONObject>();
		for (Object o : json.getJSONArray("list")) {
			JSONObject f = (JSONObject) o;
			if (f.getString("id").startsWith("gi_f")) {
				map.put(f.getString("id"), f);
			}
		}
		return map;
	}
}

/*
 * Tests topic 1 novice tasks. The status endpoint derives five task states from u_user, u_part and
 * m_passbook and stores them in tc_task with id (type + 1) followed by the user id, so type 5 is
 * '6gd_n1'. The reward endpoint issues passbooks for a finished task only once. setUp opens topic
 * 1 ten days either side of now. It recreates gd_n1 (registered and verified one day ago, inside
 * the window) and gd_n2 (both 30 days ago, before the start), leaves gd_n3 absent, and clears
 * their tasks, links, passbooks and investments.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 新手任务（活动 1）：任务状态（tc_task 的 id = 类型+1 拼用户id）与领取奖励（m_passbook、tc_task_passbook）
 */
public class NoviceActTest extends TopicTestSupport {

	private static final String STATUS = "/router/topic_task_status_get";
	private static final String REWARD = "/router/topic_task_reward_get";
	private static final String USERS = "('gd_n1','gd_n2','gd_n3')";

	@Before
	public void setUp() {
		jdbc.update("delete from tc_topic where id = 1");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (1, now() - interval 10 day, now() + interval 10 day)");
		jdbc.update("delete from u_user where user_id in " + USERS);
		// gd_n1：活动期内注册、实名；gd_n2：活动开始前注册、实名
		jdbc.update("insert into u_user (user_id, register_time, verify, verify_time) values ('gd_n1', now() - interval 1 day, 1, now() - interval 1 day)");
		jdbc.update("insert into u_user (user_id, register_time, verify, verify_time) values ('gd_n2', now() - interval 30 day, 1, now() - interval 30 day)");
		// Links are deleted first because their ids are selected from tc_task; the LIKE matches a
		// one-character type prefix.
		jdbc.update("delete from tc_task_passbook where task_id in (select id from tc_task where id like '_gd_n%')");
		jdbc.update("delete from tc_task where id like '_gd_n%'");
		jdbc.update("delete from m_passbook where user_id in " + USERS);
		jdbc.update("delete from u_part where user_id in " + USERS);
	}

	@Test
	public void statusOfEachTaskIsWritten() throws Exception {
		// 单笔 6000 ≥ 5000；累计 6000 + 4000 正好 10000（每笔都不到 10000）
		part("gd_np1", "gd_n1", 6000, "1", 1);
		part("gd_np2", "gd_n1", 4000, "3", 1);
		// A type 2 passbook used an hour ago completes the coupon task.
		jdbc.update("insert into m_passbook (user_id, type, status, use_time) values ('gd_n1', 2, 2, now() - interval 1 hour)");
		assertEquals("1 1 1 1 1", statuses(post(STATUS, "sessionid", login("gd_n1"))));
		List<Map<String, Object>> rows = jdbc.queryForList("select id, topic_id, type, status from tc_task where id like '_gd_n1' order by id");
		assertEquals(5, rows.size());
		for (int i = 0; i < 5; i++) {
			// Sorted ids run '2gd_n1' to '6gd_n1', so the prefix is i + 2 and the type is i + 1.
			assertEquals((i + 2) + "gd_n1", rows.get(i).get("id"));
			assertEquals(1, rows.get(i).get("topic_id"));
			assertEquals(i + 1, rows.get(i).get("type"));
			assertEquals(1, rows.get(i).get("status"));
		}
	}

	@Test
	public void statusIgnoresOutOfTimeFailedAndTooSmallInvestments() throws Exception {
		// 活动前注册 → 新手礼包 0；活动前实名 → -1
		part("gd_np3", "gd_n2", 20000, "2", 1); // 失败状态
		// 20 * 24 * 60 minutes is 20 days ago, before the start ten days ago, so this 20000 is
		// ignored.
		part("gd_np4", "gd_n2", 20000, "1", 20 * 24 * 60); // 活动开始前
		part("gd_np5", "gd_n2", 4999, "1", 1);
		part("gd_np6", "gd_n2", 5000, "1", 1); // 合计 9999
		// One passbook is unused and one was used 20 days ago, before the start, so the coupon
		// task stays 0.
		jdbc.update("insert into m_passbook (user_id, type, status, use_time) values ('gd_n2', 2, 1, null), ('gd_n2', 2, 2, now() - interval 20 day)");
		String sid = login("gd_n2");
		// Only 4999 + 5000 = 9999 counts toward the total, below 10000; the single 5000 reaches
		// the 5000 threshold, so investStatus is 1.
		assertEquals("0 -1 1 0 0", statuses(post(STATUS, "sessionid", sid)));
		// 之后再投 1 元：累计正好 10000，已有的 0 状态任务改为 1
		part("gd_np7", "gd_n2", 1, "1", 1);
		assertEquals(1, post(STATUS, "sessionid", sid).getIntValue("totalInvestStatus"));
		// The existing row for type 5 ('6gd_n2') is updated rather than a new one added.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select status from tc_task where id = '6gd_n2'", Integer.class));
	}

	@Test
	public void rewardSendsPassbooksOnce() throws Exception {
		// A finished type 5 task; claiming it must give two passbooks, both category 5 and linked
		// to '6gd_n1'.
		task("6gd_n1", 5, 1);
		String sid = login("gd_n1");
		assertEquals("000000", post(REWARD, "sessionid", sid, "type", "5").getString("error_code"));
		List<Map<String, Object>> books = jdbc.queryForList("select p.type, p.money, p.fees, p.quota, p.status, p.category, t.task_id"
				+ " from m_passbook p join tc_task_passbook t on t.passbook_id = p.id where p.user_id = 'gd_n1' order by p.id");
		assertEquals(2, books.size());
		// Comparing values() depends on the row map keeping the select's column order.
		assertEquals("[2, 150.00, 0.00, 10000.00, 1, 5, 6gd_n1]", books.get(0).values().toString());
		assertEquals("[6, 0.00, 2.50, 5000.00, 1, 5, 6gd_n1]", books.get(1).values().toString());
		// A claimed task moves to status 2 with take_time set; a second claim answers 700002 and
		// adds nothing.
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select status from tc_task where id = '6gd_n1' and take_time is not null", Integer.class));
		assertEquals("700002", post(REWARD, "sessionid", sid, "type", "5").getString("error_code"));
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from m_passbook where user_id = 'gd_n1'", Integer.class));
	}

	@Test
	public void rewardRejectsUnfinishedMissingAndBadRequests() throws Exception {
		// Status 0 (unfinished) and, later, -1 (verified outside the activity) both answer 700001.
		task("2gd_n1", 1, 0);
		String sid = login("gd_n1");
		assertEquals("700001", post(REWARD, "sessionid", sid, "type", "1").getString("error_code"));
		assertEquals("100001", post(REWARD, "sessionid", sid, "type", "2").getString("error_code")); // 任务未生成
		task("3gd_n1", 2, -1); // 活动时间外实名
		assertEquals("700001", post(REWARD, "sessionid", sid, "type", "2").getString("error_code"));
		// Missing type answers 100022, missing session 100016, and a session for absent gd_n3
		// 300001; none of these writes a passbook.
		assertEquals("100022", post(REWARD, "sessionid", sid).getString("error_code"));
		assertEquals("100016", post(REWARD, "type", "1").getString("error_code"));
		assertEquals("300001", post(REWARD, "sessionid", login("gd_n3"), "type", "1").getString("error_code"));
		assertEquals("100016", post(STATUS).getString("error_code"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from m_passbook where user_id = 'gd_n1'", Integer.class));
	}

	/** 新手礼包、实名、单笔、用券、累计 */
	private static String statuses(JSONObject json) {
		return json.getString("noviceStatus") + " " + json.getString("verifyStatus") + " " + json.getString("investStatus") + " "
				+ json.getString("passbookStatus") + " " + json.getString("totalInvestStatus");
	}

	private void part(String id, String userId, double amount, String status, int minutesAgo) {
		// Each investment has product_id 1 and a deal_time the given number of minutes before now;
		// status is text, with "1" the state counted as valid here.
		jdbc.update("insert into u_part (id, user_id, product_id, amount, status, deal_time) values (?, ?, 1, ?, ?, now() - interval ? minute)",
				id, userId, amount, status, minutesAgo);
	}

	private void task(String id, int type, int status) {
		jdbc.update("insert into tc_task (id, topic_id, type, status, create_time) values (?, 1, ?, ?, now())", id, type, status);
	}
}

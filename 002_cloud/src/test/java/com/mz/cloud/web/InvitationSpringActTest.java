/*
 * Tests the invitation cashback endpoints of topic 17 (reward status and reward claim) against the
 * real tables and cache, using the helpers inherited from TopicTestSupport. setUp rebuilds inviter
 * gc_i1 with two untaken invitations (status 1) and one taken (status 2). It adds a back row with
 * people_count 6 and status20 already 2, clears passbooks and task links, and drops the cached
 * invitation list so each test starts from the database. Each test then calls an endpoint with a
 * login session and checks both the JSON reply and the rows written.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpMethod;

/**
 * 邀请返现（活动17）：领取状态、领取奖励
 */
public class InvitationSpringActTest extends TopicTestSupport {

	private static final String U = "gc_i1";
	/**
	 * Key is the prefix followed by the user id; the status call fills it, and a claim removes it
	 * asynchronously.
	 */
	private static final String CACHE = "TOPIC_INVITATION_LIST_KEY" + U;

	@Before
	public void setUp() {
		// gc_i2 has no invitation or back row, so it serves the zero-count case.
		jdbc.update("delete from u_user where user_id in ('gc_i1','gc_i2')");
		jdbc.update("insert into u_user (user_id, mobile, realname, register_time) values "
				+ "('gc_i1','13812400001','邀请人',now() - interval 30 day),('gc_i2','13812400002',null,now())");
		topic(true);
		jdbc.update("delete from tc_invitation where user_id = 'gc_i1'");
		// The two status 1 rows (2000 and 3000) are the ones counted as status1 = 2 and paid by
		// reward type 1; the status 2 row is skipped.
		jdbc.update("insert into tc_invitation (id, topic_id, user_id, investor_id, amount, status, create_time) values "
				+ "('17gc_j1',17,'gc_i1','gc_j1',2000,1,now()),('17gc_j2',17,'gc_i1','gc_j2',3000,1,now()),"
				+ "('17gc_j3',17,'gc_i1','gc_j3',5000,2,now())");
		jdbc.update("delete from tc_invitation_back where id in ('17gc_i1','17gc_i2')");
		// A column value of 2 reads back as TRUE in the status reply and 0 as FALSE, so status20
		// starts out already taken.
		jdbc.update("insert into tc_invitation_back (id, topic_id, user_id, people_count, status5, status10, status20, create_time) "
				+ "values ('17gc_i1',17,'gc_i1',6,0,0,2,now())");
		// Task-passbook ids are topic id, reward type, then user id: type 1 gives '171gc_i1' and
		// type 2 gives '172gc_i1'.
		jdbc.update("delete from tc_task_passbook where task_id in ('171gc_i1','172gc_i1')");
		jdbc.update("delete from m_passbook where user_id = 'gc_i1'");
		// Without this, the status call could read a list cached by an earlier test.
		CodisPoolsUtil.deleteKeyValue(CACHE);
	}

	@Test
	public void statusCountsUntakenInvitationsAndTakenRewards() throws Exception {
		JSONObject json = get("/router/topic_invitation_status", "sessionid", login(U));
		assertEquals(6, json.getIntValue("peopleCount"));
		assertEquals(2, json.getIntValue("status1"));
		assertEquals(Boolean.FALSE, json.getBoolean("status5"));
		assertEquals(Boolean.TRUE, json.getBoolean("status20"));
		// The status call leaves the invitation list in the cache, including untaken invitation
		// 17gc_j2.
		assertTrue(CodisPoolsUtil.getString(CACHE).contains("17gc_j2"));

		json = get("/router/topic_invitation_status", "sessionid", login("gc_i2"));
		assertEquals(0, json.getIntValue("status1"));
		assertEquals(Boolean.FALSE, json.getBoolean("status10"));
		// A call with no sessionid answers 300001.
		assertEquals("300001", get("/router/topic_invitation_status").getString("error_code"));
	}

	@Test
	public void rewardForInvitedFriendsGivesTenYuanEachOnce() throws Exception {
		String sid = login(U);
		// Type 1 pays 10 per untaken invitation. Two status 1 rows give two passbooks of type 4,
		// two links under '171gc_i1', and all three invitations end at status 2.
		assertEquals("000000", reward(sid, "1"));
		List<Map<String, Object>> books = jdbc.queryForList("select id, type, money, status from m_passbook where user_id = 'gc_i1'");
		assertEquals(2, books.size());
		// compareTo is used because BigDecimal.equals also compares scale, so 10 would not equal
		// 10.00.
		assertEquals(0, new BigDecimal("10").compareTo((BigDecimal) books.get(0).get("money")));
		assertEquals(4, ((Number) books.get(0).get("type")).intValue());
		assertEquals(2, (int) jdbc.queryForObject("select count(*) from tc_task_passbook where task_id = '171gc_i1'", Integer.class));
		assertEquals(3, (int) jdbc.queryForObject("select count(*) from tc_invitation where user_id = 'gc_i1' and status = 2", Integer.class));

		// Waits for the async cache removal so the repeat claim runs after the invitations were
		// updated.
		waitCacheDropped();
		assertEquals("100001", reward(sid, "1"));
		assertEquals(2, (int) jdbc.queryForObject("select count(*) from m_passbook where user_id = 'gc_i1'", Integer.class));
	}

	@Test
	public void rewardForFivePeopleIsFiftyYuanOnlyOnce() throws Exception {
		String sid = login(U);
		assertEquals("000000", reward(sid, "2"));
		assertEquals(0, new BigDecimal("50").compareTo(jdbc.queryForObject("select money from m_passbook where user_id = 'gc_i1'", BigDecimal.class)));
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from tc_task_passbook where task_id = '172gc_i1'", Integer.class));
		assertEquals(2, (int) jdbc.queryForObject("select status5 from tc_invitation_back where id = '17gc_i1'", Integer.class));

		// Type 4 is refused the same way, matching status20 = 2 set in setUp. No passbook is added
		// by either refusal.
		assertEquals("700002", JSONObject.parseObject(reward(sid, "2")).getString("error_code"));
		assertEquals("700002", JSONObject.parseObject(reward(sid, "4")).getString("error_code"));
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from m_passbook where user_id = 'gc_i1'", Integer.class));
	}

	@Test
	public void refusesWithoutTypeOrOutsideTheActivity() throws Exception {
		String sid = login(U);
		assertEquals("100022", get("/router/topic_invitation_get_reward", "sessionid", sid).getString("error_code"));
		// Closing the topic moves its end to a day ago.
		topic(false);
		assertEquals("700003", JSONObject.parseObject(reward(sid, "2")).getString("error_code"));
		assertEquals("700003", get("/router/topic_invitation_status", "sessionid", sid).getString("error_code"));
		assertFalse(jdbc.queryForObject("select count(*) from m_passbook where user_id = 'gc_i1'", Integer.class) > 0);
	}

	/**
	 * Returns the raw body, since success is the bare text "000000" while errors are JSON that
	 * callers parse.
	 */
	private String reward(String sid, String type) throws Exception {
		return exchange(HttpMethod.GET, "/router/topic_invitation_get_reward", "sessionid", sid, "type", type).getBody();
	}

	/** 领取后缓存由 @Async 删除 */
	private void waitCacheDropped() throws InterruptedException {
		// Polls at most 50 times at 100 ms, about 5 seconds, and stops early once the key is gone.
		// It does not fail if the key remains.
		for (int i = 0; i < 50 && CodisPoolsUtil.getString(CACHE) != null; i++) {
			Thread.sleep(100);
		}
	}

	private void topic(boolean open) {
		jdbc.update("delete from tc_topic where id = 17");
		// Start is always 30 days ago; the end is 30 days ahead when open and 1 day ago when
		// closed.
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (17, now() - interval 30 day, now() + interval ? day)", open ? 30 : -1);
	}
}

/*
 * Tests activity 20, where each participation of a user, numbered by joinCount, has its own row in
 * tc_increase_user2 (current and maximum interest) and in tc_increase_rate2 (planned steps
 * interest to interest10). Friends help one participation through topic_increase_weixin2, and each
 * help is stored in tc_increase_record with its step in increase_sequence.
 * topic_Increase_passBook2 turns a participation's current interest into a coupon, and a new
 * participation is refused until that coupon is issued and used. setUp seeds two asset bands,
 * resets users, tasks and passbooks, and deletes cached config, success lists and locks so no
 * cached value carries over.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;

/**
 * 助力加息2.0（活动20）：每次参与（joinCount）各有加息计划、好友助力、加息券，用完券才能再参与
 */
public class IncreaseInterestRate2ActTest extends IncreaseInterestActTestSupport {

	/** gh20_u1 资产1500（最高加息3~4），无邀请码；gh20_u2 资产25000（5~6），邀请码 GH20CODE2 */
	private static final String U1 = "gh20_u1", U2 = "gh20_u2";
	/**
	 * SQL IN list used by setUp and by the closing count checks.
	 */
	private static final String USERS = "('gh20_u1','gh20_u2')";

	@Before
	public void setUp() {
		jdbc.update("delete from tc_topic where id = 20");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (20, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_increase_rate_config where topic_id = 20");
		// Band rows: assets from 0 to 10000 draw a maximum of 3 to 4; assets from 10000 with an
		// upper bound of 0 draw 5 to 6.
		jdbc.update("insert into tc_increase_rate_config (topic_id, total_assets_min, total_assets_max, increase_interest_min, increase_interest_max, create_time) values "
				+ "(20,0,10000,3,4,now()),(20,10000,0,5,6,now())");
		for (String table : new String[] { "u_user", "a_account", "tc_increase_user", "tc_increase_user2", "tc_increase_rate2", "tc_increase_record", "m_passbook" }) {
			jdbc.update("delete from " + table + " where user_id in " + USERS);
		}
		jdbc.update("insert into u_user (user_id, username, mobile, open_id, invitation_code) values "
				+ "('gh20_u1','gh二十','13822000001','gh20_o1',null),('gh20_u2',null,'13822000002',null,'GH20CODE2')");
		// These rows give gh20_u1 500+1000 and gh20_u2 20000+5000, matching the asset totals in
		// the field comment above.
		jdbc.update("insert into a_account (user_id, balance, expect_principal) values ('gh20_u1',500,1000),('gh20_u2',20000,5000)");
		jdbc.update("delete from u_weixin where open_id like 'gh20\\_%'");
		// Task ids here are 20, then the join count, then the user id, as in '201gh20_u2' below.
		// The pattern covers a one-character join count.
		jdbc.update("delete from tc_task_passbook where task_id like '20_gh20\\_u_'");
		jdbc.update("delete from tc_task where id like '20_gh20\\_u_'");
		CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_RATE_CONFIG_LIST_KEY9");
		CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_RATE_CONFIG_LIST_KEY20");
		for (String u : new String[] { U1, U2 }) {
			CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_IINTEREST_SUCCESS_LIST_KEY" + u);
			CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_WEIXIN_LOCK_KEY_" + u);
		}
	}

	@Test
	public void oneselfStartsAParticipationAndTheNextOnlyAfterItsCouponIsUsed() throws Exception {
		String sid = login(U1);
		// 已结束的活动9的配置（最高加息7~8）刚被读进缓存，不得用于活动20
		jdbc.update("delete from tc_topic where id = 9");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (9, now() - interval 9 day, now() - interval 1 day)");
		jdbc.update("delete from tc_increase_rate_config where topic_id = 9");
		jdbc.update("insert into tc_increase_rate_config (topic_id, total_assets_min, total_assets_max, increase_interest_min, increase_interest_max, create_time) values (9,0,100000000,7,8,now())");
		// The expired activity 9 route refuses with 700003. The maximum drawn next stays in
		// activity 20's band of 3 to 4, not the 7 to 8 just configured.
		assertEquals("700003", err("topic_Increase_oneself", "sessionid", sid));

		BigDecimal initial = call("topic_Increase_oneself2", "sessionid", sid).getBigDecimal("currentInterest");
		// The owner's first self step gives between 0.88 and 1.66.
		assertBetween(initial, "0.88", "1.66");
		assertEquals(1, count("select join_count from tc_increase_user2 where user_id = 'gh20_u1' and topic_id = 20"));
		BigDecimal max = max("gh20_u1", 1);
		assertBetween(max, "3", "4");
		// Step 1 is fixed at 0.5, and interest through interest10 sum exactly to the maximum, so
		// ten helps reach it.
		assertEquals(0, new BigDecimal("0.5").compareTo(plan("gh20_u1", 1, "interest1")));
		assertEquals(0, max.compareTo(plan("gh20_u1", 1, sum(10))));
		// The owner's own record takes sequence 0.
		assertEquals("0", jdbc.queryForObject("select increase_sequence from tc_increase_record where user_id = 'gh20_u1' and join_count = 1", String.class));

		// A second start is refused while the coupon is unissued, and again while it is issued but
		// unused. Only status 2 on the passbook lets participation 2 begin.
		assertEquals("存在未领取的加息券", call("topic_Increase_oneself2", "sessionid", sid).getString("error_msg"));
		call("topic_Increase_passBook2", "sessionid", sid, "joinCount", "1");
		assertEquals("存在未使用的加息券", call("topic_Increase_oneself2", "sessionid", sid).getString("error_msg"));
		jdbc.update("update m_passbook set status = 2 where user_id = 'gh20_u1'");
		assertNotNull(call("topic_Increase_oneself2", "sessionid", sid).getBigDecimal("currentInterest"));
		assertEquals("1,2", jdbc.queryForObject("select group_concat(join_count order by join_count) from tc_increase_user2 where user_id = 'gh20_u1'", String.class));
		assertBetween(max("gh20_u1", 2), "3", "4");
		// Participation 2 again records the owner at sequence 0.
		assertEquals("0", jdbc.queryForObject("select increase_sequence from tc_increase_record where user_id = 'gh20_u1' and join_count = 2", String.class));
	}

	@Test
	public void friendHelpAddsInterestToTheParticipationHelped() throws Exception {
		String sid = login(U2);
		BigDecimal initial = call("topic_Increase_oneself2", "sessionid", sid).getBigDecimal("currentInterest");
		// The first helper gets step 1 (0.5) and the second gets interest2; the current interest
		// becomes the initial value plus both.
		assertEquals(0, new BigDecimal("0.5").compareTo(help(1, "gh20_g1").getBigDecimal("increaseRate")));
		BigDecimal second = help(1, "gh20_g2").getBigDecimal("increaseRate");
		assertEquals(0, second.compareTo(plan("gh20_u2", 1, "interest2")));
		assertEquals(0, initial.add(new BigDecimal("0.5")).add(second).compareTo(cur("gh20_u2", 1)));
		// A repeat openId is refused with a message. Helping participation 2 before it exists
		// finds no activity user.
		assertEquals("已加息", help(1, "gh20_g1").getString("error_msg"));
		assertEquals("缺少活动用户", help(2, "gh20_g3").getString("error_msg"));

		// 第二次参与：gh20_g2 是第一个助力者，答复的是这次的 0.5，而不是上次的加息
		call("topic_Increase_passBook2", "sessionid", sid, "joinCount", "1");
		jdbc.update("update m_passbook set status = 2 where user_id = 'gh20_u2'");
		call("topic_Increase_oneself2", "sessionid", sid);
		// gh20_g2 was second on participation 1 but is first on participation 2, so steps are
		// counted per joinCount.
		assertEquals(0, new BigDecimal("0.5").compareTo(help(2, "gh20_g2").getBigDecimal("increaseRate")));
		assertEquals("1", jdbc.queryForObject("select increase_sequence from tc_increase_record where open_id = 'gh20_g2' and join_count = 2", String.class));
		// sum(1) is interest+interest1, the initial value plus 0.5, and it must equal the current
		// interest.
		assertEquals(0, plan("gh20_u2", 2, sum(1)).compareTo(cur("gh20_u2", 2)));
	}

	@Test
	public void concurrentHelpsEachGetTheirOwnStepAndAllAddUp() throws Exception {
		call("topic_Increase_oneself2", "sessionid", login(U2));
		// Five helpers hit the same participation at once. Distinct sequences 1 to 5, and a total
		// equal to the plan's first five steps, show no step was taken twice or lost.
		ExecutorService pool = Executors.newFixedThreadPool(5);
		List<Future<JSONObject>> results = new ArrayList<Future<JSONObject>>();
		for (int i = 1; i <= 5; i++) {
			final String openId = "gh20_c" + i;
			results.add(pool.submit(() -> help(1, openId)));
		}
		for (Future<JSONObject> f : results) {
			assertNotNull(f.get().getBigDecimal("increaseRate"));
		}
		pool.shutdown();
		// Adding 0 makes the sequence sort as a number; elsewhere it is read as a string.
		assertEquals("0,1,2,3,4,5", jdbc.queryForObject("select group_concat(increase_sequence + 0 order by increase_sequence + 0) from tc_increase_record where user_id = 'gh20_u2'", String.class));
		assertEquals(0, plan("gh20_u2", 1, sum(5)).compareTo(cur("gh20_u2", 1)));
	}

	@Test
	public void tenthHelpReachesMaxThenNoMore() throws Exception {
		call("topic_Increase_oneself2", "sessionid", login(U2));
		for (int i = 1; i <= 9; i++) {
			// Nine helps are written directly with sequences 1 to 9 and amounts interest1 to
			// interest9, so the route's next step is 10.
			jdbc.update("insert into tc_increase_record (topic_id, user_id, open_id, increase_rate, increase_sequence, join_count, create_time) "
					+ "select 20, user_id, ?, interest" + i + ", ?, 1, now() from tc_increase_rate2 where user_id = 'gh20_u2'", "gh20_p" + i, String.valueOf(i));
		}
		// Current interest is set to the maximum minus interest10, so the tenth help lands exactly
		// on the maximum.
		jdbc.update("update tc_increase_user2 set current_interest = max_increase_interest - (select interest10 from tc_increase_rate2 where user_id = 'gh20_u2') where user_id = 'gh20_u2'");
		BigDecimal last = help(1, "gh20_p10").getBigDecimal("increaseRate");
		assertEquals(0, last.compareTo(plan("gh20_u2", 1, "interest10")));
		assertEquals(0, max("gh20_u2", 1).compareTo(cur("gh20_u2", 1)));
		// With the maximum reached, an eleventh help is refused with 700007.
		assertEquals("700007", help(1, "gh20_p11").getString("error_code"));
	}

	@Test
	public void passBookIssuesCouponOncePerParticipation() throws Exception {
		String sid = login(U2);
		call("topic_Increase_oneself2", "sessionid", sid);
		help(1, "gh20_g1");
		BigDecimal current = cur("gh20_u2", 1);
		// Without joinCount the issue call gets 100022, and for the nonexistent participation 2 it
		// gets 700006.
		assertEquals("100022", err("topic_Increase_passBook2", "sessionid", sid));
		assertEquals("700006", err("topic_Increase_passBook2", "sessionid", sid, "joinCount", "2"));

		JSONObject json = call("topic_Increase_passBook2", "sessionid", sid, "joinCount", "1");
		// The coupon rate equals the participation's current interest at issue time.
		assertEquals(0, current.compareTo(json.getBigDecimal("fees")));
		assertEquals(0, current.compareTo(dec("select fees from m_passbook where user_id = 'gh20_u2' and type = 6 and status = 1")));
		// The task link '201gh20_u2' points at the issued passbook.
		assertEquals(count("select id from m_passbook where user_id = 'gh20_u2'"), count("select passbook_id from tc_task_passbook where task_id = '201gh20_u2'"));

		// After issue, a second issue and any further help on that participation both get 700002,
		// and only one passbook exists.
		assertEquals("700002", err("topic_Increase_passBook2", "sessionid", sid, "joinCount", "1"));
		assertEquals("700002", help(1, "gh20_g2").getString("error_code"));
		assertEquals(1, count("select count(*) from m_passbook where user_id = 'gh20_u2'"));
	}

	@Test
	public void interestRateShowsTheLatestParticipation() throws Exception {
		String sid = login(U1);
		JSONObject json = call("topic_increase_interest_rate2", "sessionid", sid);
		// gh20_u1 is seeded without an invitation code, and this first lookup stores the code it
		// returns on u_user.
		String code = json.getString("invitationCode");
		assertEquals(code, jdbc.queryForObject("select invitation_code from u_user where user_id = 'gh20_u1'", String.class));
		assertEquals(0, json.getIntValue("joinCount"));
		assertEquals(0, json.getIntValue("selfRate"));

		call("topic_Increase_oneself2", "sessionid", sid);
		call("topic_increase_weixin2", "invitationCode", code, "joinCount", "1", "openId", "gh20_g1", "nickname", "小兰");
		// The view can be looked up by invitation code without a session.
		json = call("topic_increase_interest_rate2", "invitationCode", code);
		assertEquals(1, json.getIntValue("joinCount"));
		assertEquals(0, json.getIntValue("isReceive"));
		assertEquals(1, json.getIntValue("increasePersonCount"));
		assertEquals(0, json.getBigDecimal("currentInterest").compareTo(cur("gh20_u1", 1)));
		JSONArray list = json.getJSONArray("recordList");
		// The record list starts with the owner's username, followed by the helper's nickname.
		assertEquals("gh二十", list.getJSONObject(0).getString("nickname"));
		assertEquals("小兰", list.getJSONObject(1).getString("nickname"));

		call("topic_Increase_passBook2", "sessionid", sid, "joinCount", "1");
		// A lookup by the owner's openId shows isReceive 1 once the coupon is issued.
		assertEquals(1, call("topic_increase_interest_rate2", "openId", "gh20_o1").getIntValue("isReceive"));
		jdbc.update("update m_passbook set status = 2 where user_id = 'gh20_u1'");
		// After the coupon is used and the cached success list is removed, the view carries no
		// isReceive and an empty record list.
		CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_IINTEREST_SUCCESS_LIST_KEY" + U1);
		json = call("topic_increase_interest_rate2", "sessionid", sid);
		assertNull(json.get("isReceive"));
		assertEquals(0, json.getJSONArray("recordList").size());
		// With no session, code or openId, the view answers 300001.
		assertEquals("300001", err("topic_increase_interest_rate2"));
	}

	@Test
	public void everyJobIsClosedOutsideTheActivityTime() throws Exception {
		call("topic_Increase_oneself2", "sessionid", login(U2));
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 20");
		assertEquals("700003", err("topic_Increase_oneself2", "sessionid", login(U1)));
		assertEquals("700003", help(1, "gh20_g1").getString("error_code"));
		assertEquals("700003", err("topic_Increase_passBook2", "sessionid", login(U2), "joinCount", "1"));
		assertEquals("700003", err("topic_increase_interest_rate2", "sessionid", login(U2)));
		// Only the self record from the start made before the end remains, and no passbook was
		// written.
		assertEquals(1, count("select count(*) from tc_increase_record where user_id in " + USERS));
		assertEquals(0, count("select count(*) from m_passbook where user_id in " + USERS));
	}

	/**
	 * Every help targets gh20_u2 through its seeded code GH20CODE2, using the openId as the
	 * nickname.
	 */
	private JSONObject help(int joinCount, String openId) throws Exception {
		return call("topic_increase_weixin2", "invitationCode", "GH20CODE2", "joinCount", String.valueOf(joinCount), "openId", openId, "nickname", openId);
	}

	private BigDecimal cur(String userId, int joinCount) {
		// cur and max read one participation's row; dec's queryForObject throws if the row is
		// missing.
		return dec("select current_interest from tc_increase_user2 where user_id = '" + userId + "' and join_count = " + joinCount);
	}

	private BigDecimal max(String userId, int joinCount) {
		return dec("select max_increase_interest from tc_increase_user2 where user_id = '" + userId + "' and join_count = " + joinCount);
	}

	/** 该次参与的加息计划中的一项或几项之和 */
	private BigDecimal plan(String userId, int joinCount, String columns) {
		return dec("select " + columns + " from tc_increase_rate2 where user_id = '" + userId + "' and join_count = " + joinCount);
	}
}

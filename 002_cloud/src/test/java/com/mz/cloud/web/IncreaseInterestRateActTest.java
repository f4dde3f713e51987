/*
 * Drives topic 9's interest-boost endpoints through call and err with three users: gh9_u1 and
 * gh9_u2 have accounts in different asset bands, and gh9_u3 has none. A user first runs
 * topic_Increase_oneself, which stores current and maximum interest in tc_increase_user and a
 * per-user plan in tc_increase_rate. Friends then help through topic_increase_weixin with the
 * owner's invitation code, and each help adds the next planned step as a tc_increase_record row.
 * topic_Increase_passBook finally issues a coupon worth the current interest. setUp resets both
 * the database rows and the Redis keys so no state carries between tests.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.common.jodis.CodisPoolsUtil;
import com.mz.cloud.request.IncreaseInterestRequest;
import com.mz.cloud.service.TcIncreaseRateService;
import com.mz.cloud.service.TcIncreaseRecordService;
import com.mz.cloud.service.TcIncreaseUserService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 微信助力加息（活动9）：自己加息、好友助力、领取加息券、助力详情
 */
public class IncreaseInterestRateActTest extends IncreaseInterestActTestSupport {

	/** gh9_u1 资产1500（0~10000档，最高加息3~4）；gh9_u2 资产25000（10000以上档，5~6），邀请码 GH9CODE2；gh9_u3 无账户 */
	private static final String U1 = "gh9_u1", U2 = "gh9_u2", U3 = "gh9_u3";
	/**
	 * SQL list literal of the three ids, used in IN clauses for cleanup and counts.
	 */
	private static final String USERS = "('gh9_u1','gh9_u2','gh9_u3')";

	/**
	 * Lets a test hold a transaction open while a second help request races it.
	 */
	@Autowired
	private PlatformTransactionManager transactionManager;
	@Autowired
	private TcIncreaseRecordService tcIncreaseRecordService;
	@Autowired
	private TcIncreaseRateService tcIncreaseRateService;
	@Autowired
	private TcIncreaseUserService tcIncreaseUserService;

	@Before
	public void setUp() {
		jdbc.update("delete from tc_topic where id = 9");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (9, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("delete from tc_increase_rate_config where topic_id = 9");
		// Two bands: 0 to 10000 gives 3 to 4, and 10000 upward with a maximum of 0 gives 5 to 6. A
		// maximum of 0 stands for no upper limit.
		jdbc.update("insert into tc_increase_rate_config (topic_id, total_assets_min, total_assets_max, increase_interest_min, increase_interest_max, create_time) values "
				+ "(9,0,10000,3,4,now()),(9,10000,0,5,6,now())");
		for (String table : new String[] { "u_user", "a_account", "tc_increase_user", "tc_increase_rate", "tc_increase_record", "m_passbook" }) {
			jdbc.update("delete from " + table + " where user_id in " + USERS);
		}
		jdbc.update("insert into u_user (user_id, username, mobile, open_id, invitation_code) values "
				+ "('gh9_u1','gh九号','13822900001','gh9_o1',null),('gh9_u2',null,'13822900002','gh9_o2','GH9CODE2'),('gh9_u3',null,'13822900003',null,'GH9CODE3')");
		// Assets are balance plus expected principal: 500 + 1000 = 1500 for gh9_u1 and 20000 +
		// 5000 = 25000 for gh9_u2.
		jdbc.update("insert into a_account (user_id, balance, expect_principal) values ('gh9_u1',500,1000),('gh9_u2',20000,5000)");
		// The backslash escapes the underscore, so LIKE matches a literal gh9_ prefix.
		jdbc.update("delete from u_weixin where open_id like 'gh9\\_%'");
		jdbc.update("delete from tc_task_passbook where task_id in ('9gh9_u1','9gh9_u2')");
		jdbc.update("delete from tc_task where id in ('9gh9_u1','9gh9_u2')");
		// Clears topic 9's config key and, below, each user's success-list and lock keys, so
		// nothing cached by an earlier test survives into this one.
		CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_RATE_CONFIG_LIST_KEY9");
		for (String u : new String[] { U1, U2, U3 }) {
			CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_IINTEREST_SUCCESS_LIST_KEY" + u);
			CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_WEIXIN_LOCK_KEY_" + u);
		}
	}

	@Test
	public void oneselfDrawsInitialAndMaxInterestByAssetBand() throws Exception {
		JSONObject json = call("topic_Increase_oneself", "sessionid", login(U1));
		BigDecimal initial = json.getBigDecimal("currentInterest");
		// Initial interest must fall between 0.88 and 1.66 and is the same value saved as
		// current_interest.
		assertBetween(initial, "0.88", "1.66");
		assertEquals(0, initial.compareTo(cur("gh9_u1")));
		BigDecimal max = max("gh9_u1");
		// 1500 falls in the first band, so the maximum comes from 3 to 4.
		assertBetween(max, "3", "4");
		// 加息计划：interest=初始，interest1=0.5，interest2..15 分完剩余
		assertEquals(0, initial.compareTo(plan("gh9_u1", "interest")));
		assertEquals(0, new BigDecimal("0.5").compareTo(plan("gh9_u1", "interest1")));
		// The plan columns selected by sum(15) must add up exactly to the maximum.
		assertEquals(0, max.compareTo(plan("gh9_u1", sum(15))));
		// The owner's own boost is recorded as sequence 0 under the owner's open_id.
		assertEquals("0", jdbc.queryForObject("select increase_sequence from tc_increase_record where user_id = 'gh9_u1' and open_id = 'gh9_o1' and topic_id = 9", String.class));

		// 无会话时按 openId 找用户；资产25000 落在 10000 以上（上限为0）的档
		assertNotNull(call("topic_Increase_oneself", "openId", "gh9_o2").getBigDecimal("currentInterest"));
		assertBetween(max("gh9_u2"), "5", "6");
	}

	@Test
	public void oneselfRejectsUnknownUserMissingAccountOrConfig() throws Exception {
		// An unknown openId gives 300007 and a user without an account gives 300001. With both the
		// config rows and their Redis copy removed the answer is 700004, and none of these cases
		// creates a tc_increase_user row.
		assertEquals("300007", err("topic_Increase_oneself", "openId", "gh9_none"));
		assertEquals("300001", err("topic_Increase_oneself", "sessionid", login(U3)));
		jdbc.update("delete from tc_increase_rate_config where topic_id = 9");
		CodisPoolsUtil.deleteKeyValue("TOPIC_INCREASE_RATE_CONFIG_LIST_KEY9");
		assertEquals("700004", err("topic_Increase_oneself", "sessionid", login(U1)));
		assertEquals(0, count("select count(*) from tc_increase_user where user_id in " + USERS));
	}

	@Test
	public void friendHelpAddsNextPlannedInterestOncePerOpenId() throws Exception {
		BigDecimal initial = call("topic_Increase_oneself", "sessionid", login(U1)).getBigDecimal("currentInterest");
		String code = call("topic_increase_interest_rate", "sessionid", login(U1)).getString("invitationCode");

		JSONObject json = help(code, "gh9_f1", "小红");
		// The first friend receives interest1, which the plan fixes at 0.5.
		assertEquals(0, new BigDecimal("0.5").compareTo(json.getBigDecimal("increaseRate")));
		BigDecimal second = help(code, "gh9_f2", "f2").getBigDecimal("increaseRate");
		assertEquals(0, second.compareTo(plan("gh9_u1", "interest2")));
		// The second friend is sequence 2 and receives interest2.
		assertEquals("2", jdbc.queryForObject("select increase_sequence from tc_increase_record where open_id = 'gh9_f2'", String.class));
		// Current interest is the running total: initial + 0.5 + interest2.
		assertEquals(0, initial.add(new BigDecimal("0.5")).add(second).compareTo(cur("gh9_u1")));
		// The nickname is stored in percent-encoded form, not as the raw characters sent.
		assertEquals("%E5%B0%8F%E7%BA%A2", jdbc.queryForObject("select nickname from u_weixin where open_id = 'gh9_f1'", String.class));

		// Helping again with the same openId, or with the owner's own open_id, returns the message
		// 已加息 and writes no record.
		assertEquals("已加息", help(code, "gh9_f1", "小红").getString("error_msg"));
		assertEquals("已加息", help(code, "gh9_o1", "本人").getString("error_msg"));
		// An unknown code gives 300001. gh9_u2's code gives 700006; in this test gh9_u2 has not
		// run topic_Increase_oneself.
		assertEquals("300001", help("GH9NONE", "gh9_f3", "f3").getString("error_code"));
		assertEquals("700006", help("GH9CODE2", "gh9_f3", "f3").getString("error_code"));
		// A help without an openId gives 100022.
		assertEquals("100022", err("topic_increase_weixin", "invitationCode", code, "nickname", "f3"));
		// Three records remain, the owner's boost and two helps; the refused helps wrote nothing.
		assertEquals(3, count("select count(*) from tc_increase_record where user_id = 'gh9_u1'"));
	}

	@Test
	public void concurrentHelpsEachGetTheirOwnStepAndAllAddUp() throws Exception {
		call("topic_Increase_oneself", "sessionid", login(U1));
		final String code = call("topic_increase_interest_rate", "sessionid", login(U1)).getString("invitationCode");
		// Six helpers with distinct openIds are submitted together. No latch is used, so each
		// starts as soon as the pool picks it up.
		ExecutorService pool = Executors.newFixedThreadPool(6);
		List<Future<JSONObject>> results = new ArrayList<Future<JSONObject>>();
		for (int i = 1; i <= 6; i++) {
			final String openId = "gh9_c" + i;
			results.add(pool.submit(() -> help(code, openId, openId)));
		}
		for (Future<JSONObject> f : results) {
			assertNotNull(f.get().getBigDecimal("increaseRate"));
		}
		pool.shutdown();
		// Adding 0 sorts the sequences numerically. Sequences 0 to 6 with no gaps or repeats show
		// that each helper got its own step.
		assertEquals("0,1,2,3,4,5,6", jdbc.queryForObject("select group_concat(increase_sequence + 0 order by increase_sequence + 0) from tc_increase_record where user_id = 'gh9_u1'", String.class));
		// Current interest equals the plan items selected by sum(6).
		assertEquals(0, plan("gh9_u1", sum(6)).compareTo(cur("gh9_u1")));
	}

	@Test
	public void helpWaitsUntilTheHelpHoldingTheLockIsCommitted() throws Exception {
		call("topic_Increase_oneself", "sessionid", login(U1));
		final String code = call("topic_increase_interest_rate", "sessionid", login(U1)).getString("invitationCode");
		final IncreaseInterestRequest first = new IncreaseInterestRequest();
		first.setOpenId("gh9_c1");
		first.setNickname("c1");
		ExecutorService pool = Executors.newSingleThreadExecutor();
		// createRecord writes helper gh9_c1's record inside an open transaction. A real help for
		// gh9_c2 is then sent while that transaction is still uncommitted.
		Future<JSONObject> second = new TransactionTemplate(transactionManager).execute(status -> {
			// 第一次助力已写入、尚未提交时，第二次助力到来
			try {
				tcIncreaseRecordService.createRecord(first, tcIncreaseRateService.findById(U1), tcIncreaseUserService.findById(U1));
				Future<JSONObject> f = pool.submit(() -> help(code, "gh9_c2", "c2"));
				// Keeps the transaction open for 1.5 s so the second help arrives before the
				// commit. The future is returned and awaited only after the commit.
				Thread.sleep(1500);
				return f;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// The second help must succeed once the first commits, and it must receive a step of its
		// own.
		assertNotNull(second.get().getBigDecimal("increaseRate"));
		pool.shutdown();
		// Owner boost 0, first help 1, second help 2.
		assertEquals("0,1,2", jdbc.queryForObject("select group_concat(increase_sequence + 0 order by increase_sequence + 0) from tc_increase_record where user_id = 'gh9_u1'", String.class));
		assertEquals(0, plan("gh9_u1", sum(2)).compareTo(cur("gh9_u1")));
	}

	@Test
	public void fifteenthHelpReachesMaxThenNoMore() throws Exception {
		call("topic_Increase_oneself", "sessionid", login(U2));
		for (int i = 1; i <= 14; i++) {
			// Copies interest1 through interest14 from gh9_u2's plan as fourteen earlier helps
			// with sequences 1 to 14.
			jdbc.update("insert into tc_increase_record (topic_id, user_id, open_id, increase_rate, increase_sequence, create_time) "
					+ "select 9, user_id, ?, interest" + i + ", ?, now() from tc_increase_rate where user_id = 'gh9_u2'", "gh9_p" + i, String.valueOf(i));
		}
		// Sets current interest to max minus interest15, the state just before the last planned
		// help.
		jdbc.update("update tc_increase_user set current_interest = max_increase_interest - (select interest15 from tc_increase_rate where user_id = 'gh9_u2') where user_id = 'gh9_u2'");
		BigDecimal last = help("GH9CODE2", "gh9_p15", "p15").getBigDecimal("increaseRate");
		// The fifteenth help receives interest15 and brings current interest exactly to the
		// maximum.
		assertEquals(0, last.compareTo(plan("gh9_u2", "interest15")));
		assertEquals(0, max("gh9_u2").compareTo(cur("gh9_u2")));
		// A sixteenth help is refused with 700007.
		assertEquals("700007", help("GH9CODE2", "gh9_p16", "p16").getString("error_code"));
	}

	@Test
	public void passBookIssuesCouponOfCurrentInterestOnlyOnce() throws Exception {
		String sid = login(U1);
		// Before the owner's own boost exists, the coupon request gives 700006.
		assertEquals("700006", err("topic_Increase_passBook", "sessionid", sid));
		call("topic_Increase_oneself", "sessionid", sid);
		String code = call("topic_increase_interest_rate", "sessionid", sid).getString("invitationCode");
		help(code, "gh9_f1", "f1");
		BigDecimal current = cur("gh9_u1");

		JSONObject json = call("topic_Increase_passBook", "sessionid", sid);
		assertEquals(0, current.compareTo(json.getBigDecimal("fees")));
		// The coupon carries the current interest as fees and a productLimit of 30.
		assertEquals(30, json.getIntValue("productLimit"));
		assertEquals(0, current.compareTo(dec("select fees from m_passbook where user_id = 'gh9_u1' and type = 6 and status = 1")));
		// count here runs plain selects, so each must return a single row. It compares the
		// passbook id with the passbook_id linked to task 9gh9_u1.
		assertEquals(count("select id from m_passbook where user_id = 'gh9_u1'"), count("select passbook_id from tc_task_passbook where task_id = '9gh9_u1'"));

		// After the coupon is issued, a second coupon request and any new help are refused with
		// 700002, and the user still has one passbook.
		assertEquals("700002", err("topic_Increase_passBook", "sessionid", sid));
		assertEquals("700002", help(code, "gh9_f2", "f2").getString("error_code"));
		assertEquals(1, count("select count(*) from m_passbook where user_id = 'gh9_u1'"));
		assertEquals(1, call("topic_increase_interest_rate", "sessionid", sid).getIntValue("isReceive"));
	}

	@Test
	public void interestRateGivesInvitationCodeAndHelpList() throws Exception {
		// Takes the u_unique_id row count first. Issuing the invitation code adds one row, and
		// later lookups add none.
		int ids = count("select count(*) from u_unique_id");
		JSONObject json = call("topic_increase_interest_rate", "sessionid", login(U1));
		String code = json.getString("invitationCode");
		assertEquals(code, jdbc.queryForObject("select invitation_code from u_user where user_id = 'gh9_u1'", String.class));
		assertEquals(ids + 1, count("select count(*) from u_unique_id"));
		// selfRate is 0 until the owner's own boost has run.
		assertEquals(0, json.getIntValue("selfRate"));

		call("topic_Increase_oneself", "sessionid", login(U1));
		help(code, "gh9_f1", "小红");
		// The same endpoint also answers by invitation code without a session.
		json = call("topic_increase_interest_rate", "invitationCode", code);
		assertEquals(1, json.getIntValue("selfRate"));
		assertEquals(1, json.getIntValue("increasePersonCount"));
		assertEquals(0, json.getIntValue("isReceive"));
		assertEquals(0, json.getBigDecimal("currentInterest").compareTo(cur("gh9_u1")));
		JSONArray list = json.getJSONArray("recordList");
		assertEquals(2, list.size());
		// recordList lists the owner, shown by username, first and then the helper by nickname.
		assertEquals("gh九号", list.getJSONObject(0).getString("nickname"));
		assertEquals("小红", list.getJSONObject(1).getString("nickname"));
		// The success list is cached in Redis under a key ending in the user id.
		assertNotNull(CodisPoolsUtil.getString("TOPIC_INCREASE_IINTEREST_SUCCESS_LIST_KEYgh9_u1"));
		// A lookup by openId echoes that openId back.
		assertEquals("gh9_o1", call("topic_increase_interest_rate", "openId", "gh9_o1").getString("openId"));
		assertEquals(ids + 1, count("select count(*) from u_unique_id"));
		// With no session, openId or code the answer is 300001.
		assertEquals("300001", err("topic_increase_interest_rate"));
	}

	@Test
	public void everyJobIsClosedOutsideTheActivityTime() throws Exception {
		call("topic_Increase_oneself", "sessionid", login(U2));
		// Ending the topic an hour ago closes every endpoint with 700003. Only gh9_u2's earlier
		// own record remains, and no passbook is issued.
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 hour where id = 9");
		assertEquals("700003", err("topic_Increase_oneself", "sessionid", login(U1)));
		assertEquals("700003", help("GH9CODE2", "gh9_f1", "f1").getString("error_code"));
		assertEquals("700003", err("topic_Increase_passBook", "sessionid", login(U2)));
		assertEquals("700003", err("topic_increase_interest_rate", "sessionid", login(U2)));
		assertEquals(1, count("select count(*) from tc_increase_record where user_id in " + USERS));
		assertEquals(0, count("select count(*) from m_passbook where user_id in " + USERS));
	}

	private JSONObject help(String code, String openId, String nickname) throws Exception {
		// A friend's help carries only the invitation code, openId and nickname; no session is
		// sent.
		return call("topic_increase_weixin", "invitationCode", code, "openId", openId, "nickname", nickname);
	}

	private BigDecimal cur(String userId) {
		return dec("select current_interest from tc_increase_user where user_id = '" + userId + "'");
	}

	private BigDecimal max(String userId) {
		return dec("select max_increase_interest from tc_increase_user where user_id = '" + userId + "'");
	}

	/** 加息计划中的一项或几项之和 */
	private BigDecimal plan(String userId, String columns) {
		// columns goes straight into the select list, so it can be one column or an expression
		// adding several.
		return dec("select " + columns + " from tc_increase_rate where user_id = '" + userId + "'");
	}
}

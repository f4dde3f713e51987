/*
 * Exercises the commission (activity 3) and invitation coupon (activity 34) routes against one
 * inviter, gc_u1, and three referred friends. setUp rewrites the user, account, income,
 * commission, passbook and invitation rows and clears the related Codis cache keys. This way every
 * test reads the same data, and no cached page from an earlier run hides it. The tests check
 * derived totals, the name and mobile fallbacks, paging checks and refusal once an activity has
 * ended. topic opens or closes an activity window in tc_topic.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 佣金（活动3）：推荐概况、微信邀请码、投资好友、好友详情、好友收益；邀请有礼卡券（活动34）
 */
public class CommissionActTest extends TopicTestSupport {

	private static final String U = "gc_u1";
	/**
	 * SQL IN list of every fixture user, used to clear their u_user rows before they are
	 * reinserted.
	 */
	private static final String USERS = "('gc_u1','gc_f1','gc_f2','gc_f3')";

	@Before
	public void setUp() {
		jdbc.update("delete from u_user where user_id in " + USERS);
		// All three friends name gc_u1 as referee; gc_f3 has no realname, which drives the
		// masked-mobile fallback later.
		jdbc.update("insert into u_user (user_id, mobile, realname, user_img, referee, register_time) values "
				+ "('gc_u1','13812300001','邀请人','img-u1',null,now() - interval 30 day),"
				+ "('gc_f1','13912300001','好友甲','img-f1','gc_u1',now() - interval 10 day),"
				+ "('gc_f2','13912300002','好友乙',null,'gc_u1',now() - interval 5 day),"
				+ "('gc_f3','13912300003',null,null,'gc_u1',now() - interval 1 day)");
		topic(3, 60);
		topic(34, 60);
		jdbc.update("delete from tc_commission_account where id in ('3gc_u1','3gc_f3')");
		// Only gc_u1 gets an account row; the row with id "3gc_f3" is created by the service
		// during a later test.
		jdbc.update("insert into tc_commission_account (id, user_id, topic_id, balance, frozen, issued_amount, business_count, register_count, is_read, create_time) "
				+ "values ('3gc_u1','gc_u1',3,12.50,7.25,30,2,3,0,now())");
		jdbc.update("delete from tc_commission_income where id in ('3gc_f1','3gc_f2','3gc_f3')");
		// Income rows exist for gc_f1 and gc_f2 but not gc_f3, whose row the detail route writes
		// on first view.
		jdbc.update("insert into tc_commission_income (id, topic_id, user_id, referee_id, invest, mobile, realname, balance, frozen, issued_amount, create_time) values "
				+ "('3gc_f1',3,'gc_f1','gc_u1',1,'13912300001','好友甲',10,5,20,now() - interval 2 day),"
				+ "('3gc_f2',3,'gc_f2','gc_u1',0,'13912300002',null,2.5,2.25,10,now() - interval 1 day)");
		// gc_f2 投资时尚未实名（提成记录上的 realname 为空），后来实名为"好友乙"
		jdbc.update("delete from tc_commission where id in ('gc_o1','gc_o2','gc_o3','gc_o4')");
		// The statuses are 1, 0, 2 and 0; the reward list leaves out status 2, so gc_o3 is the one
		// missing there.
		jdbc.update("insert into tc_commission (id, topic_id, user_id, investor_id, amount, status, mobile, realname, create_time) values "
				+ "('gc_o1',3,'gc_u1','gc_f1',5.00,1,'13912300001','好友甲',now() - interval 3 hour),"
				+ "('gc_o2',3,'gc_u1','gc_f1',2.50,0,'13912300001','好友甲',now() - interval 2 hour),"
				+ "('gc_o3',3,'gc_u1','gc_f2',1.25,2,'13912300002',null,now() - interval 1 hour),"
				+ "('gc_o4',3,'gc_u1','gc_f2',3.00,0,'13912300002',null,now())");
		jdbc.update("delete from m_passbook where id in (7306001,7306002,7306003)");
		// 7306002 still has status 1, but its expire_time has passed, and the reward list reports
		// it as status 3.
		jdbc.update("insert into m_passbook (id, user_id, name, money, status, effect_time, expire_time) values "
				+ "(7306001,'gc_u1','邀友注册抵价券',20,1,'2026-01-10','2099-01-20'),"
				+ "(7306002,'gc_u1','邀友首投抵价券',50,1,'2020-01-01','2020-01-31'),"
				+ "(7306003,'gc_u1','邀友首投抵价券',50,2,'2026-01-05','2099-02-01')");
		jdbc.update("delete from tc_invitation_passbook where user_id = 'gc_u1'");
		jdbc.update("insert into tc_invitation_passbook (topic_id, user_id, identification, passbook_id, create_time) values "
				+ "(34,'gc_u1','gc_f1',7306001,now()),(34,'gc_u1','gc_o1',7306002,now()),(34,'gc_u1','gc_o2',7306003,now())");
		// Cached pages carry the user id plus a suffix such as _0, so a wildcard sweep removes
		// every cached page for the fixture users.
		for (String key : CodisPoolsUtil.keys("TOPIC_COMMISSION_MY_CLIENT_LIST_KEY_gc_*")) {
			CodisPoolsUtil.deleteKeyValue(key);
		}
		CodisPoolsUtil.deleteKeyValue("TOPIC_INVITATION_PASSBOOK_REWARD_LIST_KEY_" + U);
	}

	@Test
	public void inviteGetSummarizesAccountAndMarksItRead() throws Exception {
		JSONObject json = get("/router/topic_invite_get", "sessionid", login(U));
		assertEquals(3, json.getIntValue("friendCount"));
		// pendingAmount is balance plus frozen, 12.50 + 7.25 = 19.75; totalAmount adds
		// issued_amount 30 to give 49.75.
		assertEquals("19.75", json.getString("pendingAmount"));
		assertEquals("49.75", json.getString("totalAmount"));
		assertEquals(3, json.getIntValue("passbookCount"));
		// The same call flips is_read on the account from 0 to true.
		assertEquals(Boolean.TRUE, jdbc.queryForObject("select is_read from tc_commission_account where id = '3gc_u1'", Boolean.class));

		json = get("/router/topic_invite_get", "sessionid", login("gc_f3"));
		// gc_f3 has no account row and no referred friends, so the amount falls to "0.00" and the
		// count to 0.
		assertEquals("0.00", json.getString("pendingAmount"));
		assertEquals(0, json.getIntValue("friendCount"));
	}

	@Test
	public void wechatInviteGivesOneLastingInvitationCode() throws Exception {
		// Token lookup has two steps: the token key holds the session key, and the session key
		// holds JSON whose attributes carry the token id and user id.
		CodisPoolsUtil.setString("gc_token1", 600, "GC_TOKEN_KEY_gc_u1");
		CodisPoolsUtil.setString("GC_TOKEN_KEY_gc_u1", 600, "{\"allAttributes\":{\"TOKEN_KEY_ID\":\"gc_token1\",\"TOKEN_KEY_USER_ID\":\"gc_u1\"}}");
		// Counted before the call, so the test can prove that exactly one u_unique_id row is added
		// when a code is issued.
		int ids = jdbc.queryForObject("select count(*) from u_unique_id", Integer.class);

		JSONObject json = get("/router/topic_wechat_invite_get", "TOKEN_KEY_ID", "gc_token1");
		String code = json.getString("invitationCode");
		assertTrue(code, code.matches("[A-Z0-9]{6,}"));
		assertEquals(code, jdbc.queryForObject("select invitation_code from u_user where user_id = 'gc_u1'", String.class));
		assertEquals(ids + 1, (int) jdbc.queryForObject("select count(*) from u_unique_id", Integer.class));
		assertEquals("19.75", json.getString("pendingAmount"));

		// A second call returns the stored code and adds no new u_unique_id row.
		assertEquals(code, get("/router/topic_wechat_invite_get", "TOKEN_KEY_ID", "gc_token1").getString("invitationCode"));
		assertEquals(ids + 1, (int) jdbc.queryForObject("select count(*) from u_unique_id", Integer.class));
		assertEquals("300001", get("/router/topic_wechat_invite_get", "TOKEN_KEY_ID", "gc_nosuch").getString("error_code"));
	}

	@Test
	public void inviteUserListsFriendsWithTheirProfileAndCachesThePage() throws Exception {
		JSONObject json = get("/router/topic_invite_user_get", "sessionid", login(U), "firstResult", "0", "pageSize", "10");
		// Two friends have income rows, matching business_count 2; the third registered but has
		// none.
		assertEquals(2, json.getIntValue("businessFriendCount"));
		assertEquals(3, json.getIntValue("friendCount"));
		assertEquals("邀请人", json.getString("realname"));
		JSONArray list = json.getJSONArray("businessFriendList");
		assertEquals(2, list.size());
		// gc_f2 comes first: its income row is one day old, while gc_f1's is two days old.
		JSONObject f2 = list.getJSONObject(0);
		assertEquals("gc_f2", f2.getString("investorId"));
		assertEquals("139****0002", f2.getString("mobile"));
		// The income row has no realname, so the name comes from u_user, and the mobile keeps only
		// its first three and last four digits.
		assertEquals("好友乙", f2.getString("realname"));
		assertEquals("0", f2.getString("status"));
		// totalBenefit is balance + frozen + issued_amount: 2.5 + 2.25 + 10 = 14.75 here, and 10 +
		// 5 + 20 = 35 for gc_f1.
		assertEquals(14.75, f2.getDoubleValue("totalBenefit"), 0.001);
		JSONObject f1 = list.getJSONObject(1);
		assertEquals("img-f1", f1.getString("userImg"));
		assertEquals(35.0, f1.getDoubleValue("totalBenefit"), 0.001);
		assertNotNull(CodisPoolsUtil.getString("TOPIC_COMMISSION_MY_CLIENT_LIST_KEY_gc_u1_0"));

		// 无佣金账户：建一个空账户；没有实名时显示打码的手机号
		json = get("/router/topic_invite_user_get", "sessionid", login("gc_f3"), "firstResult", "0", "pageSize", "10");
		// gc_f3 has no realname, so its masked mobile stands in as the name.
		assertEquals("139****0003", json.getString("realname"));
		assertEquals(0, json.getJSONArray("businessFriendList").size());
		Map<String, Object> row = jdbc.queryForMap("select user_id, topic_id, balance, register_count from tc_commission_account where id = '3gc_f3'");
		assertEquals("gc_f3", row.get("user_id"));
		assertEquals(0, ((Number) row.get("register_count")).intValue());
	}

	@Test
	public void inviteUserDetailListsCommissionsAndOpensAnIncomeRecord() throws Exception {
		String sid = login(U);
		JSONObject json = get("/router/topic_invite_user_detail", "sessionid", sid, "investorId", "gc_f1", "firstResult", "0", "pageSize", "10");
		assertEquals("139****0001", json.getString("mobile"));
		assertEquals("好友甲", json.getString("realname"));
		// The total matches gc_f1's 10 + 5 + 20; the two list entries are gc_o1 and gc_o2, the
		// commissions whose investor is gc_f1.
		assertEquals("35.00", json.getString("totalAmount"));
		assertEquals(2, json.getJSONArray("list").size());

		json = get("/router/topic_invite_user_detail", "sessionid", sid, "investorId", "gc_f3", "firstResult", "0", "pageSize", "10");
		assertEquals(0, json.getJSONArray("list").size());
		// Viewing gc_f3 for the first time wrote an income row that links it to gc_u1, with invest
		// 0 and its mobile.
		Map<String, Object> row = jdbc.queryForMap("select referee_id, invest, mobile, topic_id from tc_commission_income where id = '3gc_f3'");
		assertEquals("gc_u1", row.get("referee_id"));
		assertEquals("13912300003", row.get("mobile"));
		assertEquals(0, ((Number) row.get("invest")).intValue());

		assertEquals("300007", get("/router/topic_invite_user_detail", "sessionid", sid, "investorId", "gc_nobody").getString("error_code"));
		// 非本人邀请的好友：不返回资料，也不记收益
		jdbc.update("delete from tc_commission_income where id = '3gc_f3'");
		assertEquals("300007", get("/router/topic_invite_user_detail", "sessionid", login("gc_f1"), "investorId", "gc_f3").getString("error_code"));
		assertEquals(0, count("select count(*) from tc_commission_income where id = '3gc_f3'"));
	}

	@Test
	public void inviteUserRewardListsOpenCommissionsWithTheFriendsCurrentName() throws Exception {
		JSONObject json = get("/router/topic_invite_user_reward", "sessionid", login(U), "firstResult", "0", "pageSize", "10");
		// These are the same 12.50 + 7.25 and 49.75 as in the invite summary.
		assertEquals("19.75", json.getString("totalBalance"));
		assertEquals("49.75", json.getString("totalAmount"));
		JSONArray list = json.getJSONArray("balanceList");
		assertEquals(3, list.size()); // 状态 2 的 gc_o3 不在其中
		// Newest first: gc_o4 with 3.00 leads, and gc_o1 with status 1 closes the list; the name
		// comes from u_user, not the commission row.
		assertEquals(3.0, list.getJSONObject(0).getDoubleValue("amount"), 0.001);
		assertEquals("好友乙", list.getJSONObject(0).getString("realname"));
		assertEquals("139****0002", list.getJSONObject(0).getString("mobile"));
		assertEquals(1, list.getJSONObject(2).getIntValue("commissionStatus"));
	}

	@Test
	public void inviteRecordRewardListsAllCommissionsTwentyAPage() throws Exception {
		// pageSize 1 is passed, yet all four commissions come back.
		JSONObject json = get("/router/topic_invite_record_reward", "sessionid", login(U), "firstResult", "0", "pageSize", "1");
		// Here totalBalance is the balance alone, 12.50, unlike the 19.75 of the other routes.
		assertEquals("12.50", json.getString("totalBalance"));
		assertEquals("49.75", json.getString("totalAmount"));
		JSONArray list = json.getJSONArray("totalList");
		assertEquals(4, list.size());
		// Index 1 is gc_o3, the status 2 commission that the reward list leaves out; index 3 is
		// the oldest, gc_o1.
		assertEquals(2, list.getJSONObject(1).getIntValue("commissionStatus"));
		assertEquals("好友乙", list.getJSONObject(1).getString("realname"));
		assertEquals("好友甲", list.getJSONObject(3).getString("realname"));
	}

	@Test
	public void inviteRewardListsPassbooksMarkingExpiredOnes() throws Exception {
		JSONArray list = get("/router/topic_invite_reward", "sessionid", login(U)).getJSONArray("list");
		assertEquals(3, list.size());
		// 按 m_passbook 的 status, expire_time 排序；已过期的显示为 3
		assertEquals(3, list.getJSONObject(0).getIntValue("status"));
		assertEquals("2020-01-31", list.getJSONObject(0).getString("expireTime"));
		assertEquals(1, list.getJSONObject(1).getIntValue("status"));
		assertEquals("2026-01-10", list.getJSONObject(1).getString("effectTime"));
		assertEquals(2, list.getJSONObject(2).getIntValue("status"));
		assertNotNull(CodisPoolsUtil.getString("TOPIC_INVITATION_PASSBOOK_REWARD_LIST_KEY_gc_u1"));
	}

	@Test
	public void refusesWithoutSessionBadPagingOrOutsideTheActivity() throws Exception {
		String sid = login(U);
		assertEquals("100016", get("/router/topic_invite_get").getString("error_code"));
		// A negative firstResult and a zero pageSize both fail paging validation.
		assertEquals("100024", get("/router/topic_invite_user_get", "sessionid", sid, "firstResult", "-1", "pageSize", "10").getString("error_code"));
		assertEquals("100024", get("/router/topic_invite_user_reward", "sessionid", sid, "firstResult", "0", "pageSize", "0").getString("error_code"));

		// Closing activity 34 refuses the coupon list even while activity 3 is still open.
		topic(34, -1);
		assertEquals("700003", get("/router/topic_invite_reward", "sessionid", sid).getString("error_code"));
		topic(3, -1);
		assertEquals("700003", get("/router/topic_invite_get", "sessionid", sid).getString("error_code"));
		// The refused summary call leaves is_read false, so marking the account read happens only
		// after the activity check.
		assertFalse(jdbc.queryForObject("select is_read from tc_commission_account where id = '3gc_u1'", Boolean.class));
		// A missing tc_topic row is refused the same way as an ended activity.
		jdbc.update("delete from tc_topic where id = 3");
		assertEquals("700003", get("/router/topic_invite_user_get", "sessionid", sid, "firstResult", "0", "pageSize", "10").getString("error_code"));
		assertEquals("700003", get("/router/topic_invite_record_reward", "sessionid", sid, "firstResult", "0").getString("error_code"));
	}

	/** 活动 id：days > 0 为进行中（前后各 days 天），否则已于昨天结束 */
	private void topic(int id, int days) {
		jdbc.update("delete from tc_topic where id = ?", id);
		if (days > 0) {
			// The window runs from days before now to days after now; fees and task_limit get
			// fixed values.
			jdbc.update("insert into tc_topic (id, start_task_time, end_task_time, fees, task_limit) values (?, now() - interval ? day, now() + interval ? day, 10, 90)", id, days, days);
		} else {
			// A closed activity started 30 days ago and ended yesterday.
			jdbc.update("insert into tc_topic (id, start_task_time, end_task_time, fees, task_limit) values (?, now() - interval 30 day, now() - interval 1 day, 10, 90)", id);
		}
	}
}

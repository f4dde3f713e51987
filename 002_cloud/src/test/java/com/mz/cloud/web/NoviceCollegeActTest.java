/*
 * Tests topic 6, the back-to-school activity, through three endpoints: six task flags, a
 * graduation package stored under task '6' plus user id, and the remaining novice-product quota.
 * setUp gives gd_c1 everything inside the window: bound card, a successful investment an hour ago,
 * used type 2 and 6 passbooks, and referred user gd_c1f registered now. gd_c2 gets the same kinds
 * of rows, but each is outside the window or not successful. Quotas come from a_invest_quota and
 * each user's totals from a_invest_collect, and the quota list is cached under QUOTA_KEY, which
 * setUp drops.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpMethod;

/**
 * 新手开学季（活动 6）：六项任务状态、毕业礼包（tc_task 6 + 用户id）、新手标剩余可投额度（a_invest_quota、a_invest_collect）
 */
public class NoviceCollegeActTest extends TopicTestSupport {

	private static final String GET = "/router/topic_task_college_get";
	private static final String REWARD = "/router/topic_task_college_reward";
	private static final String QUOTA = "/router/topic_task_college_novice_quota";
	private static final String QUOTA_KEY = "MZ_APP_INVEST_QUOTA_LIST_KEY";

	@Before
	public void setUp() {
		jdbc.update("delete from tc_topic where id = 6");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (6, now() - interval 10 day, now() + interval 10 day)");
		jdbc.update("delete from u_user where user_id in ('gd_c1','gd_c2','gd_c1f','gd_c2f')");
		jdbc.update("insert into u_user (user_id, register_time, bind_card) values ('gd_c1', now() - interval 2 day, 1), ('gd_c2', now() - interval 2 day, 0)");
		jdbc.update("delete from tc_task_passbook where task_id in ('6gd_c1','6gd_c2')");
		jdbc.update("delete from tc_task where id in ('6gd_c1','6gd_c2')");
		jdbc.update("delete from m_passbook where user_id in ('gd_c1','gd_c2')");
		jdbc.update("delete from u_part where user_id in ('gd_c1','gd_c2')");
		// gd_c1 完成全部任务；gd_c2 的都在活动时间外或未成功
		jdbc.update("insert into u_part (id, user_id, amount, status, deal_time) values ('gd_cp1', 'gd_c1', 100, '1', now() - interval 1 hour),"
				+ " ('gd_cp2', 'gd_c2', 100, '1', now() - interval 20 day), ('gd_cp3', 'gd_c2', 100, '2', now())");
		jdbc.update("insert into m_passbook (user_id, type, status, use_time) values ('gd_c1', 2, 2, now()), ('gd_c1', 6, 2, now()),"
				+ " ('gd_c2', 2, 2, now() - interval 20 day), ('gd_c2', 6, 1, null)");
		jdbc.update("insert into u_user (user_id, referee, register_time) values ('gd_c1f', 'gd_c1', now()), ('gd_c2f', 'gd_c2', now() - interval 20 day)");
		// Every quota row is removed, not just test rows, so the table starts empty for the
		// empty-table case.
		jdbc.update("delete from a_invest_quota");
		jdbc.update("delete from a_invest_collect where id like '_gd_c%'");
		CodisPoolsUtil.deleteKeyValue(QUOTA_KEY);
	}

	@Test
	public void statusOfEachTask() throws Exception {
		assertEquals("true true true true true true", flags(get(GET, "sessionid", login("gd_c1"))));
		// gd_c2 registered two days ago, inside the window, so only the register flag is true.
		assertEquals("true false false false false false", flags(get(GET, "sessionid", login("gd_c2"))));
		assertEquals("100016", get(GET).getString("error_code"));
	}

	@Test
	public void rewardOnlyWhenAllDoneAndOnce() throws Exception {
		assertEquals("700001", post(REWARD, "sessionid", login("gd_c2")).getString("error_code"));
		// A refused claim writes no category 14 passbook.
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from m_passbook where user_id = 'gd_c2' and category = 14", Integer.class));

		String sid = login("gd_c1");
		// Success is the bare text "000000". The package is three passbooks: 6/3000 with limit 30,
		// 60/15000 with limit 60, and 600/100000 with limit 90.
		assertEquals("000000", exchange(HttpMethod.POST, REWARD, "sessionid", sid).getBody());
		List<Map<String, Object>> books = jdbc.queryForList("select p.money, p.quota, p.product_limit, p.status, t.task_id from m_passbook p"
				+ " join tc_task_passbook t on t.passbook_id = p.id where p.user_id = 'gd_c1' and p.category = 14 order by p.money");
		assertEquals("[{money=6.00, quota=3000.00, product_limit=30, status=1, task_id=6gd_c1},"
				+ " {money=60.00, quota=15000.00, product_limit=60, status=1, task_id=6gd_c1},"
				+ " {money=600.00, quota=100000.00, product_limit=90, status=1, task_id=6gd_c1}]", books.toString());
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select status from tc_task where id = '6gd_c1' and topic_id = 6", Integer.class));
		// 已领取：领取和查询都答 700002
		assertEquals("700002", post(REWARD, "sessionid", sid).getString("error_code"));
		assertEquals("700002", get(GET, "sessionid", sid).getString("error_code"));
		// After the refused second claim, the count is still 3.
		assertEquals(Integer.valueOf(3), jdbc.queryForObject("select count(*) from m_passbook where user_id = 'gd_c1' and category = 14", Integer.class));
	}

	@Test
	public void quotaOrderedByMinLimitWithUsersSurplus() throws Exception {
		// With the quota table empty, even a call without a session answers 700004.
		assertEquals("700004", post(QUOTA).getString("error_code"));
		// Replies are ordered by min_limit ascending, giving ids 3, 4, 1, 2 with max amounts
		// 30000, 20000, 50000, 100000.
		jdbc.update("insert into a_invest_quota (id, max_invest_amount, min_limit) values (1, 50000, 8), (2, 100000, 10), (3, 30000, 1), (4, 20000, 2)");
		// Collect ids are quota id followed by user id. Surplus is max minus invested: 30000 -
		// 30000 = 0, id 4 has none so 20000, id 1 50000, id 2 100000 - 40000 = 60000.
		jdbc.update("insert into a_invest_collect (id, total_invest_amount) values ('2gd_c1', 40000), ('3gd_c1', 30000)");
		// Dropped again after inserting so the quota call reads the new rows from the database.
		CodisPoolsUtil.deleteKeyValue(QUOTA_KEY);
		JSONObject json = post(QUOTA, "sessionid", login("gd_c1"));
		assertEquals("30000.00 20000.00 50000.00 100000.00", amounts(json, "maxInvestAmount"));
		assertEquals("0.00 20000.00 50000.00 60000.00", amounts(json, "surplusInvestmentAmount"));
		// The call caches all four quota entries as a JSON array.
		assertEquals(4, com.alibaba.fastjson.JSON.parseArray(CodisPoolsUtil.getString(QUOTA_KEY)).size());
		// 无会话：只有最大额度
		json = post(QUOTA);
		assertEquals("30000.00 20000.00 50000.00 100000.00", amounts(json, "maxInvestAmount"));
		assertNull(json.getString("surplusInvestmentAmount1"));
	}

	private static String flags(JSONObject json) {
		return json.getString("register") + " " + json.getString("bindCard") + " " + json.getString("noviceProduct") + " "
				+ json.getString("coupons") + " " + json.getString("addInterest") + " " + json.getString("invitation");
	}

	private static String amounts(JSONObject json, String name) {
		// Field names end in 1 to 4, e.g. "maxInvestAmount1", following the reply order.
		return json.getString(name + 1) + " " + json.getString(name + 2) + " " + json.getString(name + 3) + " " + json.getString(name + 4);
	}
}

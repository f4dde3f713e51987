/*
 * Covers the card flip offered after a first investment in activity 32. The exhibition call
 * decides from the order whether the user gets a flip and, if so, creates two reward rows picked
 * from the fourteen configs by amount and term, plus a flop row naming them. The web call then
 * shows six cards and receive turns the rewards into coupons one per call, so both need an
 * exhibition first. setUp resets users, orders, rewards and configs and clears the cached reward
 * list.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * topic32Act：首投后翻牌（是否展示、翻牌信息、领取抵价券）
 */
public class Topic32ActTest extends TopicTestSupport {

	private static final String EXHIBITION = "/router/topic_pay_success_is_exhibition";
	private static final String WEB = "/router/topic_pay_success_flop_web";
	private static final String RECEIVE = "/router/topic_pay_success_flop_receive";

	@Before
	public void setUp() {
		for (String table : new String[] { "u_user", "u_part", "tc_pay_success_flop", "tc_pay_success_reward", "m_passbook" }) {
			jdbc.update("DELETE FROM " + table + " WHERE user_id LIKE 'gg32_%'");
		}
		jdbc.update("INSERT INTO u_user (user_id, mobile, register_time) VALUES ('gg32_a','13900000321',now()),"
				+ "('gg32_b','13900000322',now()),('gg32_c','13900000323',now()),('gg32_d','13900000324',now())");
		// REPLACE rewrites topic 32 so its window runs one day either side of now.
		jdbc.update("REPLACE INTO tc_topic (id, start_task_time, end_task_time) VALUES (32, now() - interval 1 day, now() + interval 1 day)");
		jdbc.update("DELETE FROM tc_pay_success_config WHERE id BETWEEN 1 AND 14");
		for (int id = 1; id <= 14; id++) { // 抵价券金额 id*5，领取有效 3 天
			// Config id n has money 5n, quota 1000n and product_limit 30+n, so config 3 is money
			// 15, quota 3000, product_limit 33.
			jdbc.update("INSERT INTO tc_pay_success_config (id, money, quota, product_limit, effective_time, expire_date) VALUES (?,?,?,?,7,3)",
					id, id * 5, id * 1000, 30 + id);
		}
		CodisPoolsUtil.deleteKeyValue("TOPCI_PAY_SUCCESS_FLOP_REWARD_LIST");
	}

	/** 投资记录，成交于 hoursAgo 小时前 */
	private void order(String id, String userId, int amount, int interestLimit, int productType, int hoursAgo) {
		// Orders are saved as successful (status 1) with deal_time hoursAgo hours before now,
		// placing them inside the activity or, at 72, before it.
		jdbc.update("INSERT INTO u_part (id, user_id, product_type, interest_limit, amount, status, deal_time) VALUES (?,?,?,?,?,'1',now() - interval ? hour)",
				id, userId, productType, interestLimit, amount, hoursAgo);
	}

	private Boolean exhibition(String userId, String orderNo) throws Exception {
		return get(EXHIBITION, "sessionid", login(userId), "orderNo", orderNo).getBoolean("isExhibition");
	}

	private String rewardConfigs(String userId) {
		// group_concat over no rows gives null, which the tests use to assert that nothing was
		// generated.
		return jdbc.queryForObject("SELECT group_concat(config_id ORDER BY id) FROM tc_pay_success_reward WHERE user_id = ?", String.class, userId);
	}

	private int num(String sql) {
		return jdbc.queryForObject(sql, Integer.class);
	}

	@Test
	public void exhibitionMakesFlopAndTwoRewardsForFirstInvest() throws Exception {
		order("gg32_o1", "gg32_a", 6000, 30, 1, 1);
		JSONObject json = get(EXHIBITION, "sessionid", login("gg32_a"), "orderNo", "gg32_o1");
		assertEquals("{\"isExhibition\":true}", json.toJSONString());

		List<Integer> ids = jdbc.queryForList("SELECT id FROM tc_pay_success_reward WHERE user_id = 'gg32_a' ORDER BY id", Integer.class);
		// The flop row's reward_id lists the two reward row ids joined by a comma, in id order.
		assertEquals(ids.get(0) + "," + ids.get(1), jdbc.queryForObject("SELECT reward_id FROM tc_pay_success_flop WHERE order_no = 'gg32_o1' AND user_id = 'gg32_a'", String.class));
		// 5000 ≤ 金额 < 30000、期限 ≤ 30 天：配置 3、4
		assertEquals("3,4", rewardConfigs("gg32_a"));
		// Config 3's reward (money 15) is unclaimed (status 0) and expires at 23:59:59 three days
		// from today, matching expire_date 3.
		assertEquals(1, num("SELECT count(*) FROM tc_pay_success_reward WHERE user_id = 'gg32_a' AND status = 0"
				+ " AND money = 15 AND expire_time = date_add(curdate(), interval 3 day) + interval 86399 second"));

		assertTrue(exhibition("gg32_a", "gg32_o1")); // 再次进入：不重复生成
		assertEquals("3,4", rewardConfigs("gg32_a"));
	}

	@Test
	public void flopWebShowsSixCardsWithTheUsersRewards() throws Exception {
		order("gg32_o1", "gg32_a", 6000, 30, 1, 1);
		assertTrue(exhibition("gg32_a", "gg32_o1"));
		JSONObject json = get(WEB, "sessionid", login("gg32_a"));
		assertEquals(2, (int) json.getInteger("rewardSize"));
		JSONArray cards = json.getJSONArray("list");
		assertEquals(6, cards.size());
		// The user's two rewards, 15.00 and 20.00 from configs 3 and 4, appear among the six
		// cards.
		assertTrue(cards.toJSONString(), cards.toJSONString().contains("\"15.00\"") && cards.toJSONString().contains("\"20.00\""));
	}

	@Test
	public void flopReceiveTurnsRewardsIntoPassbooksOneByOne() throws Exception {
		order("gg32_o1", "gg32_a", 6000, 30, 1, 1);
		assertTrue(exhibition("gg32_a", "gg32_o1"));
		String sid = login("gg32_a");
		// The first receive claims config 3's reward: money 15 with quota 3000.
		assertEquals("{\"money\":\"15.00\",\"quota\":\"3000.00\"}", get(RECEIVE, "sessionid", sid).toJSONString());
		Map<String, Object> pb = jdbc.queryForMap("SELECT * FROM m_passbook WHERE user_id = 'gg32_a'");
		// The coupon has type 2 and copies config 3's money and product_limit 33.
		assertEquals("2/15.00/33", pb.get("type") + "/" + pb.get("money") + "/" + pb.get("product_limit"));
		// The claimed reward turns status 1 and records the coupon's id.
		assertEquals(pb.get("id"), jdbc.queryForObject("SELECT passbook_id FROM tc_pay_success_reward WHERE user_id = 'gg32_a' AND config_id = 3 AND status = 1", Integer.class));

		assertEquals("20.00", get(RECEIVE, "sessionid", sid).getString("money"));
		JSONObject done = get(RECEIVE, "sessionid", sid);
		// A third receive, with both rewards claimed, is refused.
		assertEquals("700004", done.getString("error_code"));
		assertEquals("奖励已领取", done.getString("error_msg"));
		assertEquals(2, num("SELECT count(*) FROM m_passbook WHERE user_id = 'gg32_a'"));
		assertEquals("{}", get(WEB, "sessionid", sid).toJSONString()); // 都已领取：没有翻牌
	}

	@Test
	public void exhibitionFollowsAmountAndTermBands() throws Exception {
		// Bands seen in these tests: 100 at 30 days gives configs 1,2; 6000 at 30 days 3,4; 30000
		// at 60 days 9,10; 50000 at 30 days 11,12.
		order("gg32_o1", "gg32_a", 100, 30, 1, 1);
		order("gg32_o2", "gg32_b", 30000, 60, 1, 1);
		order("gg32_o3", "gg32_c", 50000, 30, 1, 1);
		order("gg32_o4", "gg32_d", 99, 30, 1, 1);
		assertTrue(exhibition("gg32_a", "gg32_o1"));
		assertEquals("1,2", rewardConfigs("gg32_a"));
		assertTrue(exhibition("gg32_b", "gg32_o2"));
		assertEquals("9,10", rewardConfigs("gg32_b"));
		assertTrue(exhibition("gg32_c", "gg32_o3"));
		assertEquals("11,12", rewardConfigs("gg32_c"));
		// 不足 100 元：不展示，不生成
		assertEquals(Boolean.FALSE, exhibition("gg32_d", "gg32_o4"));
		assertEquals(null, rewardConfigs("gg32_d"));
	}

	@Test
	public void exhibitionOnlyForTheFirstInvestInTheActivity() throws Exception {
		order("gg32_o1", "gg32_a", 6000, 30, 1, 2);
		order("gg32_o2", "gg32_a", 6000, 30, 1, 1);
		order("gg32_o3", "gg32_b", 6000, 30, 5, 1); // 体验金
		order("gg32_o4", "gg32_c", 6000, 30, 1, 72); // 活动开始前
		// o1 was dealt an hour before o2, so o2 is not the first investment and gets nothing.
		assertEquals(Boolean.FALSE, exhibition("gg32_a", "gg32_o2"));
		assertEquals(null, rewardConfigs("gg32_a"));
		assertTrue(exhibition("gg32_a", "gg32_o1"));
		assertEquals(Boolean.FALSE, exhibition("gg32_a", "gg32_o2")); // 已有翻牌，第二笔仍不是首投
		// Product type 5 and an order dealt before the topic start both give no flip.
		assertEquals(Boolean.FALSE, exhibition("gg32_b", "gg32_o3"));
		assertEquals(Boolean.FALSE, exhibition("gg32_c", "gg32_o4"));
		assertEquals(0, num("SELECT count(*) FROM tc_pay_success_flop WHERE user_id IN ('gg32_b','gg32_c')"));
	}

	@Test
	public void errors() throws Exception {
		assertEquals("100016", get(EXHIBITION, "sessionid", "gg32_nosession", "orderNo", "gg32_o1").getString("error_code"));
		assertEquals("100022", get(EXHIBITION, "sessionid", login("gg32_a")).getString("error_code"));
		assertEquals("300001", get(WEB, "sessionid", login("gg32_nouser")).getString("error_code"));
		// 没有首投记录
		assertEquals("缺少首投信息", get(WEB, "sessionid", login("gg32_a")).getString("error_msg"));
		assertEquals("缺少首投信息", get(RECEIVE, "sessionid", login("gg32_a")).getString("error_msg"));
		// 奖励过了领取期
		order("gg32_o1", "gg32_a", 6000, 30, 1, 1);
		assertTrue(exhibition("gg32_a", "gg32_o1"));
		// An expired reward gives the same message as one already claimed.
		jdbc.update("UPDATE tc_pay_success_reward SET expire_time = now() - interval 1 minute WHERE user_id = 'gg32_a'");
		assertEquals("奖励已领取", get(RECEIVE, "sessionid", login("gg32_a")).getString("error_msg"));
		// 活动结束
		jdbc.update("UPDATE tc_topic SET end_task_time = now() - interval 1 minute WHERE id = 32");
		for (String path : new String[] { WEB, RECEIVE }) {
			assertEquals("700003", get(path, "sessionid", login("gg32_a")).getString("error_code"));
		}
		// After the end, exhibition is refused too, even for the order that was already shown.
		assertEquals("700003", get(EXHIBITION, "sessionid", login("gg32_a"), "orderNo", "gg32_o1").getString("error_code"));
	}
}

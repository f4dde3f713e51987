/*
 * Tests the summer-activity endpoints of two linked topics. Topic 36 grants rate coupons by band,
 * based on a user's total money. Topic 35 spends one draw chance to grant a coupon worth 5 to 10
 * yuan. setUp clears rows for users starting with gg35, inserts two users and opens both topics
 * from a day before now to a day after, so each test starts from the same state. account writes
 * the per-topic rows the endpoints read, coupons reads back topic 36 grants in grant order, and
 * the tests compare responses with the database rows left behind.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.mz.cloud.TopicTestSupport;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Topic35Act：消暑活动（活动 36 按近 12 月投资额领加息券，活动 35 抽抵价券）
 */
public class Topic35ActTest extends TopicTestSupport {

	private static final String WEB = "/router/topic_summer_web";
	private static final String CHANCE = "/router/topic_summer_chance_receive";
	private static final String RECEIVE = "/router/topic_summer_receive";

	@Before
	public void setUp() {
		// In LIKE the underscore matches any single character, so this removes every row whose
		// user id starts with gg35 and one more character, including the gg35_a and gg35_b users.
		for (String table : new String[] { "u_user", "tc_passbook_relation", "tc_customized_red", "m_passbook" }) {
			jdbc.update("DELETE FROM " + table + " WHERE user_id LIKE 'gg35_%'");
		}
		jdbc.update("INSERT INTO u_user (user_id, mobile, register_time) VALUES ('gg35_a','13900000351',now()),('gg35_b','13900000352',now())");
		jdbc.update("REPLACE INTO tc_topic (id, start_task_time, end_task_time) VALUES (35, now() - interval 1 day, now() + interval 1 day),"
				+ "(36, now() - interval 1 day, now() + interval 1 day)");
		// tc_twelve_account ids start with the topic id, so the LIKE pattern above would not match
		// them and they are deleted by exact id.
		jdbc.update("DELETE FROM tc_twelve_account WHERE user_id IN ('35gg35_a','36gg35_a','35gg35_b','36gg35_b')");
	}

	private void account(int topicId, String userId, int totalMoney, int totalCount) {
		// The row key is the topic id followed by the user id: account(36, "gg35_a", 20000, 0)
		// writes user_id "36gg35_a".
		jdbc.update("INSERT INTO tc_twelve_account (user_id, topic_id, total_money, total_count) VALUES (?,?,?,?)",
				topicId + userId, topicId, totalMoney, totalCount);
	}

	/** 活动 36 的券：档位:利率/期限/类型，按领取先后 */
	private String coupons(String userId) {
		// Each grant comes back as band:rate/term/type, for example "1:1.00/90/6". Ordering by
		// relation id keeps grant order, so a re-granted band shows up at the end.
		return jdbc.queryForObject("SELECT group_concat(concat(r.type_page, ':', p.fees, '/', p.product_limit, '/', p.type) ORDER BY r.id)"
				+ " FROM tc_passbook_relation r JOIN m_passbook p ON p.id = r.passbook_id WHERE r.user_id = ? AND r.topic_id = 36", String.class, userId);
	}

	private static String sorted(JSONObject json) {
		// MapSortField sorts the keys, so a whole response can be compared as one string whatever
		// order the server wrote its fields in.
		return JSON.toJSONString(json, SerializerFeature.MapSortField);
	}

	private int num(String sql) {
		return jdbc.queryForObject(sql, Integer.class);
	}

	@Test
	public void webShowsBandFlagsAmountAndChances() throws Exception {
		account(36, "gg35_a", 20000, 0);
		account(35, "gg35_a", 0, 2);
		// A topic 36 total of 20000 puts the user in the bands flagged "3,4,". chanceCount is the
		// total_count of the topic 35 row.
		assertEquals("{\"amount\":\"20000.00\",\"chanceCount\":2,\"flag\":\"3,4,\"}", sorted(get(WEB, "sessionid", login("gg35_a"))));
		// 没有账户：第一档，0 次
		assertEquals("{\"amount\":\"0.00\",\"chanceCount\":0,\"flag\":\"1,2,\"}", sorted(get(WEB, "sessionid", login("gg35_b"))));
	}

	@Test
	public void chanceReceiveGivesFiveToTenYuanAndSpendsAChance() throws Exception {
		account(35, "gg35_a", 0, 1);
		// The draw returns the coupon value as a whole-number string, parsed here to check the 5
		// to 10 range.
		String money = get(CHANCE, "sessionid", login("gg35_a")).getString("money");
		int m = Integer.parseInt(money);
		assertTrue(money, m >= 5 && m <= 10);
		Map<String, Object> pb = jdbc.queryForMap("SELECT * FROM m_passbook WHERE user_id = 'gg35_a'");
		// The same value is stored on the coupon with two decimals and type 2.
		assertEquals(money + ".00/2", pb.get("money") + "/" + pb.get("type"));
		assertEquals(pb.get("id"), jdbc.queryForObject("SELECT passbook_id FROM tc_customized_red WHERE user_id = 'gg35_a' AND topic_id = 35", Integer.class));
		// The draw spends a chance, so the count goes from 1 to 0.
		assertEquals(0, num("SELECT total_count FROM tc_twelve_account WHERE user_id = '35gg35_a'"));

		JSONObject none = get(CHANCE, "sessionid", login("gg35_a"));
		assertEquals("用户抽奖次数为0", none.getString("error_msg"));
		assertEquals("活动账号不存在", get(CHANCE, "sessionid", login("gg35_b")).getString("error_msg"));
		// Only the one successful draw created a coupon: the refused draws for no chances and no
		// account granted nothing.
		assertEquals(1, num("SELECT count(*) FROM m_passbook WHERE user_id LIKE 'gg35_%'"));
	}

	@Test
	public void receiveGivesTheBandsCouponsOnceWhileUnused() throws Exception {
		String sid = login("gg35_b"); // 没有账户：1% 90 天、1.58% 180 天
		assertEquals("1,2,", get(RECEIVE, "sessionid", sid).getString("flag"));
		// Without an account, the user gets the first-band coupons: 1% for 90 days and 1.58% for
		// 180 days, both type 6.
		assertEquals("1:1.00/90/6,2:1.58/180/6", coupons("gg35_b"));
		// While both coupons are unused, a second receive grants nothing, and the page also shows
		// no band left to claim.
		assertEquals("", get(RECEIVE, "sessionid", sid).getString("flag"));
		assertEquals("", get(WEB, "sessionid", sid).getString("flag"));
		// 用掉一张后可再领那一档
		jdbc.update("UPDATE m_passbook p JOIN tc_passbook_relation r ON r.passbook_id = p.id SET p.status = 2 WHERE r.user_id = 'gg35_b' AND r.type_page = 2");
		assertEquals("2,", get(WEB, "sessionid", sid).getString("flag"));
		assertEquals("2,", get(RECEIVE, "sessionid", sid).getString("flag"));
		// Band 2 gets a third row. Band 1 is not granted again because its coupon is still unused.
		assertEquals("1:1.00/90/6,2:1.58/180/6,2:1.58/180/6", coupons("gg35_b"));
	}

	@Test
	public void receiveTopBand() throws Exception {
		// 50000 reaches the top bands 5 and 6, at 2.58% for 90 days and 3% for 180 days.
		account(36, "gg35_a", 50000, 0);
		assertEquals("5,6,", get(RECEIVE, "sessionid", login("gg35_a")).getString("flag"));
		assertEquals("5:2.58/90/6,6:3.00/180/6", coupons("gg35_a"));
	}

	@Test
	public void errors() throws Exception {
		// A session id that was never logged in is refused with 100016.
		assertEquals("100016", get(WEB, "sessionid", "gg35_nosession").getString("error_code"));
		// A logged-in id that has no u_user row is refused with 300001.
		assertEquals("300001", get(RECEIVE, "sessionid", login("gg35_nouser")).getString("error_code"));
		account(35, "gg35_a", 0, 1);
		// 抽奖活动 35 已结束：页面、抽奖都不在活动时间，领券（活动 36）照常
		jdbc.update("UPDATE tc_topic SET end_task_time = now() - interval 1 minute WHERE id = 35");
		assertEquals("700003", get(WEB, "sessionid", login("gg35_a")).getString("error_code"));
		assertEquals("700003", get(CHANCE, "sessionid", login("gg35_a")).getString("error_code"));
		assertEquals("1,2,", get(RECEIVE, "sessionid", login("gg35_a")).getString("flag"));
		jdbc.update("UPDATE tc_topic SET end_task_time = now() - interval 1 minute WHERE id = 36");
		assertEquals("700003", get(RECEIVE, "sessionid", login("gg35_a")).getString("error_code"));
		// The refused draw after the topic ended did not spend the chance, so the count stays at
		// 1.
		assertEquals(1, num("SELECT total_count FROM tc_twelve_account WHERE user_id = '35gg35_a'"));
	}
}

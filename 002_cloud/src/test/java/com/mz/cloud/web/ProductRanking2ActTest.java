/*
 * Checks the reward list that the activity-15 endpoint returns to the logged-in user. setUp builds
 * seven sold products and purchase rows dated a day back with minute offsets that fix their order,
 * and clears the cached lists so the endpoint rebuilds them. Each test turns the response into
 * sorted "product|ranking|reward" strings, and the first also checks what was cached. The expected
 * rewards follow from each product's amounts, term and number of buyers and from who bought last.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpMethod;

/**
 * 标王排位赛 3.0（活动 15）获奖名单：申购前三名按期限、人数定奖励，尾标（最后一笔 ≥1000）
 */
public class ProductRanking2ActTest extends TopicTestSupport {

	private static final String PATH = "/router/topic_product_ranking2_reward";
	private static final String[] USERS = {"gi_r1", "gi_r2", "gi_r3", "gi_r4"};

	@Before
	public void setUp() {
		// gi_rx is deleted but never inserted, so it stays an unknown user for the rejection test.
		jdbc.update("delete from u_user where user_id in ('gi_r1','gi_r2','gi_r3','gi_r4','gi_rx')");
		for (String u : USERS) {
			jdbc.update("insert into u_user (user_id, username) values (?, ?)", u, u);
		}
		// 活动 15：现在进行中，产品售罄时间（2099）落在活动期内
		jdbc.update("delete from tc_topic where id = 15");
		// Purchases dated a day ago still count though the topic started a minute ago, so they are
		// not filtered by purchase time against the activity start.
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (15, now() - interval 1 minute, '2099-12-31 23:59:59')");
		jdbc.update("delete from p_product where id between 81801 and 81807");
		product(81801, "gi30三人", 1, 1, 0, 30);
		product(81802, "gi90两人", 1, 1, 0, 90);
		product(81803, "gi90一人", 1, 1, 0, 90);
		product(81804, "gi新手", 1, 1, 1, 30);
		// Status -1 makes this product rank nobody; its last buyer still gets a tail reward.
		product(81805, "gi异常", 1, -1, 0, 30);
		// Category 3: this product appears in no user's list, although gi_r1 buys it.
		product(81806, "gi大客户", 3, 1, 0, 30);
		product(81807, "gi30两人", 1, 1, 0, 30);
		jdbc.update("delete from u_part where id like 'gi_rp%'");
		part("gi_rp01", "gi_r1", 81801, 5000, "1", 1);
		part("gi_rp02", "gi_r2", 81801, 8000, "1", 2);
		part("gi_rp03", "gi_r3", 81801, 3000, "1", 3);
		part("gi_rp04", "gi_r4", 81801, 1000, "1", 4);
		part("gi_rp05", "gi_r4", 81801, 99999, "2", 5); // 失败的申购：不计排名，也不是尾标
		part("gi_rp06", "gi_r2", 81802, 5000, "1", 1);
		// Status 3 still counts: gi_r1 ranks second on 81802 with 2000 and, buying last, also
		// takes its tail reward.
		part("gi_rp07", "gi_r1", 81802, 2000, "3", 2);
		part("gi_rp08", "gi_r1", 81803, 9000, "1", 1);
		// Novice product: no ranking entry, only the tail reward.
		part("gi_rp09", "gi_r1", 81804, 9000, "1", 1);
		part("gi_rp10", "gi_r3", 81805, 9000, "1", 1);
		part("gi_rp11", "gi_r1", 81806, 9000, "1", 1);
		part("gi_rp12", "gi_r3", 81807, 5000, "1", 1);
		part("gi_rp13", "gi_r1", 81807, 999, "1", 2); // 最后一笔不足 1000：无尾标
		// Clearing both cache key families forces the endpoint to compute fresh lists from the
		// rows above.
		for (int id = 81801; id <= 81807; id++) {
			CodisPoolsUtil.deleteKeyValue("MZ_INVEST_RECORD_LIST_TOP_KEY" + id);
		}
		for (String u : USERS) {
			CodisPoolsUtil.deleteKeyValue("TOPIC_PRODUCT_RANKING_LIST_KEY" + u);
		}
	}

	@Test
	public void rewardListOfUser() throws Exception {
		// Trace for gi_r1: on 81801 the successful amounts are 8000, 5000, 3000, 1000, so 5000
		// ranks second for 20; on 81807 its 999 ranks second for 25 but gets no tail since it is
		// below 1000.
		assertEquals(sorted("gi30三人|NO.2|20", "gi30两人|NO.2|25", "gi90一人|NO.1|180", "gi90一人|尾标|15",
				"gi90两人|NO.2|65", "gi90两人|尾标|15", "gi新手|尾标|5"), rewards("gi_r1"));
		JSONArray cached = JSON.parseArray(CodisPoolsUtil.getString("TOPIC_PRODUCT_RANKING_LIST_KEYgi_r1"));
		// The cached list holds the same seven entries as the response.
		assertEquals(7, cached.size());
		assertEquals("gi_r1", cached.getJSONObject(0).getString("userId"));
		assertNotNull(CodisPoolsUtil.getString("MZ_INVEST_RECORD_LIST_TOP_KEY81801"));
	}

	@Test
	public void rankingBandsTailAndExcludedProducts() throws Exception {
		// 30 天三人 30/20/10，两人 35/25；90 天两人 115/65；异常产品无排名但有尾标；失败申购不计
		assertEquals(sorted("gi30三人|NO.1|30", "gi90两人|NO.1|115"), rewards("gi_r2"));
		assertEquals(sorted("gi30三人|NO.3|10", "gi30两人|NO.1|35", "gi异常|尾标|5"), rewards("gi_r3"));
		assertEquals(sorted("gi30三人|尾标|5"), rewards("gi_r4"));
	}

	@Test
	public void rejectsNoSessionUnknownUserAndOutsideActivity() throws Exception {
		assertEquals("100016", get(PATH).getString("error_code"));
		assertEquals("300001", get(PATH, "sessionid", login("gi_rx")).getString("error_code"));
		// A start one day ahead and a deleted topic row both give the same code.
		jdbc.update("update tc_topic set start_task_time = now() + interval 1 day where id = 15");
		assertEquals("700003", get(PATH, "sessionid", login("gi_r1")).getString("error_code"));
		jdbc.update("delete from tc_topic where id = 15");
		assertEquals("700003", get(PATH, "sessionid", login("gi_r1")).getString("error_code"));
	}

	private static List<String> sorted(String... items) {
		List<String> list = new ArrayList<String>(Arrays.asList(items));
		Collections.sort(list);
		return list;
	}

	/**
	 * Each entry must belong to the caller, and sorting makes the comparison independent of
	 * response order.
	 */
	private List<String> rewards(String userId) throws Exception {
		String body = exchange(HttpMethod.GET, PATH, "sessionid", login(userId)).getBody();
		List<String> list = new ArrayList<String>();
		for (Object o : JSON.parseArray(body)) {
			JSONObject vo = (JSONObject) o;
			assertEquals(userId, vo.getString("userId"));
			list.add(vo.getString("productName") + "|" + vo.getString("ranking") + "|" + vo.getString("reward"));
		}
		Collections.sort(list);
		return list;
	}

	/**
	 * Every product is marked sold with a fixed end_sale_time inside the activity window, and
	 * interest_limit sets its term in days.
	 */
	private void product(int id, String name, int categoryId, int status, int novice, int interestLimit) {
		jdbc.update("insert into p_product (id, name, category_id, status, novice, sold, interest_limit, interest_limit_type, end_sale_time)"
				+ " values (?, ?, ?, ?, ?, 1, ?, 1, '2099-06-01 10:00:00')", id, name, categoryId, status, novice, interestLimit);
	}

	/**
	 * deal_time and create_time both sit minute minutes past one day ago, so a larger minute is a
	 * later purchase.
	 */
	private void part(String id, String userId, int productId, int amount, String status, int minute) {
		jdbc.update("insert into u_part (id, user_id, product_id, amount, status, deal_time, create_time)"
				+ " values (?, ?, ?, ?, ?, now() - interval 1 day + interval ? minute, now() - interval 1 day + interval ? minute)",
				id, userId, productId, amount, status, minute, minute);
	}
}

/*
 * Drives the activity 11 reward route, which ranks purchases on sold-out products whose sale ended
 * inside the activity window and rewards the top three buyers by term and headcount. setUp builds
 * four users, five products and purchases with several statuses. It then deletes the per-product
 * top-list and per-user reward cache keys, so each call ranks the fresh rows rather than returning
 * stale cached values. The rewards helper logs in, calls the route and reduces each entry to a
 * sorted name|rank|reward string, so the comparison does not depend on response order.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpMethod;

/**
 * 理财达人（活动 11）：活动期内售罄产品的申购前三名奖励（30 天、90 天按人数分档）
 */
public class FinancialManagementActTest extends TopicTestSupport {

	private static final String PATH = "/router/topic_financial_management_reward";

	@Before
	public void setUp() {
		jdbc.update("delete from tc_topic where id = 11");
		// The window spans twenty days around now, so products that ended one day ago fall inside
		// it and 911304, ended twenty days ago, falls outside.
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (11, now() - interval 10 day, now() + interval 10 day)");
		jdbc.update("delete from u_user where user_id in ('gd_f1','gd_f2','gd_f3','gd_f4')");
		jdbc.update("insert into u_user (user_id) values ('gd_f1'), ('gd_f2'), ('gd_f3'), ('gd_f4')");
		jdbc.update("delete from p_product where id between 911301 and 911305");
		product(911301, "gd30", 1, 30, 1); // 四人投资，取前三
		product(911302, "gd90", 1, 90, 1); // 两人
		product(911303, "gd大客户", 3, 30, 1);
		product(911304, "gd活动前售罄", 1, 30, 20);
		product(911305, "gd90一人", 1, 90, 1);
		jdbc.update("delete from u_part where id like 'gd_fp%'");
		part("gd_fp1", "gd_f1", 911301, 5000, "1");
		part("gd_fp2", "gd_f2", 911301, 3000, "1");
		// Status 4 still counts: gd_f3's 1000 takes third place below.
		part("gd_fp3", "gd_f3", 911301, 1000, "4");
		part("gd_fp4", "gd_f4", 911301, 500, "1");
		part("gd_fp5", "gd_f4", 911301, 99999, "2"); // 失败的申购不计
		part("gd_fp6", "gd_f2", 911302, 8000, "1");
		part("gd_fp7", "gd_f1", 911302, 2000, "1");
		part("gd_fp8", "gd_f1", 911303, 8000, "1");
		part("gd_fp9", "gd_f1", 911304, 8000, "1");
		part("gd_fpa", "gd_f2", 911305, 8000, "1");
		for (int id = 911301; id <= 911305; id++) {
			CodisPoolsUtil.deleteKeyValue("MZ_INVEST_RECORD_LIST_TOP_KEY" + id);
		}
		for (int i = 1; i <= 4; i++) {
			CodisPoolsUtil.deleteKeyValue("TOPIC_FINANCIAL_MANAGEMENT_LIST_KEYgd_f" + i);
		}
	}

	@Test
	public void rewardListOfUserIsCached() throws Exception {
		// gd_f1 is first on gd30 with 5000 and second on gd90 with 2000 against 8000. The category
		// 3 product and the one sold out before the window give nothing.
		assertEquals("[gd30|NO.1|28, gd90|NO.2|35]", rewards("gd_f1"));
		List<JSONObject> cached = JSON.parseArray(CodisPoolsUtil.getString("TOPIC_FINANCIAL_MANAGEMENT_LIST_KEYgd_f1"), JSONObject.class);
		assertEquals(2, cached.size());
		// The top list keeps only user ids, in amount order 5000, 3000, 1000, so gd_f4's 500 and
		// the failed 99999 are left out.
		assertEquals("[{\"userId\":\"gd_f1\"},{\"userId\":\"gd_f2\"},{\"userId\":\"gd_f3\"}]",
				CodisPoolsUtil.getString("MZ_INVEST_RECORD_LIST_TOP_KEY911301"));
	}

	@Test
	public void rankingBandsAndOutsideActivity() throws Exception {
		// 30 天三人 28/10/5；90 天两人 73/35，一人 128；第四名、失败申购无奖励
		assertEquals("[gd30|NO.2|10, gd90|NO.1|73, gd90一人|NO.1|128]", rewards("gd_f2"));
		assertEquals("[gd30|NO.3|5]", rewards("gd_f3"));
		assertEquals("[]", rewards("gd_f4"));
		// Without a session the route answers 100016. After the end time moves into the past, even
		// a valid login gets 700003.
		assertEquals("100016", get(PATH).getString("error_code"));
		jdbc.update("update tc_topic set end_task_time = now() - interval 1 day where id = 11");
		assertEquals("700003", get(PATH, "sessionid", login("gd_f1")).getString("error_code"));
	}

	private String rewards(String userId) throws Exception {
		List<String> list = new ArrayList<String>();
		for (JSONObject vo : JSON.parseArray(exchange(HttpMethod.GET, PATH, "sessionid", login(userId)).getBody(), JSONObject.class)) {
			assertEquals(userId, vo.getString("userId"));
			list.add(vo.getString("productName") + "|" + vo.getString("ranking") + "|" + vo.getString("reward"));
		}
		Collections.sort(list);
		return list.toString();
	}

	private void product(int id, String name, int categoryId, int interestLimit, int soldDaysAgo) {
		jdbc.update("insert into p_product (id, name, category_id, sold, interest_limit, interest_limit_type, end_sale_time)"
				+ " values (?, ?, ?, 1, ?, 1, now() - interval ? day)", id, name, categoryId, interestLimit, soldDaysAgo);
	}

	private void part(String id, String userId, int productId, int amount, String status) {
		jdbc.update("insert into u_part (id, user_id, product_id, amount, status, deal_time) values (?, ?, ?, ?, ?, now() - interval 2 day)",
				id, userId, productId, amount, status);
	}
}

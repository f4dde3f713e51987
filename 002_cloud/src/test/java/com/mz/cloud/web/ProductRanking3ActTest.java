/*
 * Checks the activity-19 reward list after the activity has ended: the topic window lies in the
 * past, yet the endpoint still answers. setUp inserts two sold products whose sell-out times fall
 * inside that window and four purchases, and clears the cached lists; each test compares the
 * caller's sorted "product|ranking|reward" strings.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;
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
 * 标王排位赛（活动 19）获奖名单：按活动 19 的时间段取售罄产品，不校验当前是否在活动时间内
 */
public class ProductRanking3ActTest extends TopicTestSupport {

	private static final String PATH = "/router/topic_product_ranking3_reward";

	@Before
	public void setUp() {
		// gi_sx is deleted and not inserted back, leaving it unknown to u_user.
		jdbc.update("delete from u_user where user_id in ('gi_s1','gi_s2','gi_s3','gi_sx')");
		jdbc.update("insert into u_user (user_id, username) values ('gi_s1','gi_s1'), ('gi_s2','gi_s2'), ('gi_s3','gi_s3')");
		// 活动 19 已结束：名单仍可查询
		jdbc.update("delete from tc_topic where id = 19");
		jdbc.update("insert into tc_topic (id, start_task_time, end_task_time) values (19, '2018-06-01 00:00:00', '2018-06-30 23:59:59')");
		jdbc.update("delete from p_product where id in (81811, 81812)");
		jdbc.update("insert into p_product (id, name, category_id, status, novice, sold, interest_limit, interest_limit_type, end_sale_time) values"
				+ " (81811, 'gi90三人', 1, 1, 0, 1, 90, 1, '2018-06-15 10:00:00'), (81812, 'gi30一人', 1, 1, 0, 1, 30, 1, '2018-06-16 10:00:00')");
		jdbc.update("delete from u_part where id like 'gi_sp%'");
		// Purchases with status 4 and 5 are ranked too: gi_s2 and gi_s3 come second and third on
		// 81811.
		jdbc.update("insert into u_part (id, user_id, product_id, amount, status, deal_time) values"
				+ " ('gi_sp1', 'gi_s1', 81811, 9000, '1', '2018-06-10 10:00:00'), ('gi_sp2', 'gi_s2', 81811, 5000, '4', '2018-06-11 10:00:00'),"
				+ " ('gi_sp3', 'gi_s3', 81811, 3000, '5', '2018-06-12 10:00:00'), ('gi_sp4', 'gi_s1', 81812, 2000, '1', '2018-06-12 10:00:00')");
		CodisPoolsUtil.deleteKeyValue("MZ_INVEST_RECORD_LIST_TOP_KEY81811");
		CodisPoolsUtil.deleteKeyValue("MZ_INVEST_RECORD_LIST_TOP_KEY81812");
		for (String u : new String[] {"gi_s1", "gi_s2", "gi_s3"}) {
			CodisPoolsUtil.deleteKeyValue("TOPIC_PRODUCT_RANKING_LIST_KEY" + u);
		}
	}

	@Test
	public void rewardListOfEndedActivity() throws Exception {
		// Trace: gi_s1's 9000 tops 81811 for 100; alone on 81812 with 2000 it gets 60, and as that
		// product's last buyer with at least 1000 also the tail reward of 5.
		assertEquals(sorted("gi90三人|NO.1|100", "gi30一人|NO.1|60", "gi30一人|尾标|5"), rewards("gi_s1"));
		assertNotNull(CodisPoolsUtil.getString("TOPIC_PRODUCT_RANKING_LIST_KEYgi_s1"));
		// The per-product top list cached by the call starts with the largest buyer.
		assertEquals("gi_s1", JSON.parseArray(CodisPoolsUtil.getString("MZ_INVEST_RECORD_LIST_TOP_KEY81811")).getJSONObject(0).getString("userId"));
	}

	@Test
	public void ninetyDayBandsOfThree() throws Exception {
		assertEquals(sorted("gi90三人|NO.2|50"), rewards("gi_s2"));
		// gi_s3 bought last on 81811, so besides third place for 30 it takes the 90-day tail
		// reward of 15.
		assertEquals(sorted("gi90三人|NO.3|30", "gi90三人|尾标|15"), rewards("gi_s3"));
	}

	@Test
	public void rejectsNoSessionAndUnknownUser() throws Exception {
		assertEquals("100016", get(PATH).getString("error_code"));
		assertEquals("300001", get(PATH, "sessionid", login("gi_sx")).getString("error_code"));
	}

	private static List<String> sorted(String... items) {
		List<String> list = new ArrayList<String>(Arrays.asList(items));
		Collections.sort(list);
		return list;
	}

	/**
	 * Sorting makes the comparison independent of response order; unlike the activity-15 test,
	 * entry ownership is not checked here.
	 */
	private List<String> rewards(String userId) throws Exception {
		String body = exchange(HttpMethod.GET, PATH, "sessionid", login(userId)).getBody();
		List<String> list = new ArrayList<String>();
		for (Object o : JSON.parseArray(body)) {
			JSONObject vo = (JSONObject) o;
			list.add(vo.getString("productName") + "|" + vo.getString("ranking") + "|" + vo.getString("reward"));
		}
		Collections.sort(list);
		return list;
	}
}

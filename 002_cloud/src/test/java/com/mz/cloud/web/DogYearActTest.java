/*
 * Exercises activity 7 through two routes. topic_task_dog_money turns an amount into 28-day and
 * 90-day interest figures and, by the assertions, also writes investment details and a ranking row
 * from the user's purchase records. topic_task_dog_year issues a rate coupon for the chosen term
 * and issues no second one while the first is unused. setUp removes the rows these tests create
 * for USER and PRODUCT, so each test sees only its own purchases and coupons.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 狗年定制（活动 7）：28 天 1.7%、90 天 2.2% 的抵价券"旺新春"；测算接口顺带为申购记录生成投资排行
 */
public class DogYearActTest extends PassbookActTestSupport {

	private static final String USER = "ge_d7";
	private static final int PRODUCT = 981407;

	private String sid;

	@Before
	public void setUp() {
		// The returned session id is only needed by the post calls; the dog_money calls are made
		// without one.
		sid = prepare(7, USER);
		jdbc.update("delete from u_part where id in ('ge_d7_p1', 'ge_d7_p2')");
		jdbc.update("delete from u_invest_details where order_no in ('ge_d7_p1', 'ge_d7_p2')");
		// Ranking and account rows are cleared by product rather than by order number, because
		// queryForMap below needs exactly one ranking row for PRODUCT and fails on leftovers.
		jdbc.update("delete from u_invest_account where product_id = ?", PRODUCT);
		jdbc.update("delete from u_invest_ranking where product_id = ?", PRODUCT);
	}

	@Test
	public void dogMoneyCountsBothTermsAndRanksParts() throws Exception {
		// Two settled purchases of the same product, type 1 for 5000 and type 5 for 7000, so the
		// ranking can show which types it counts.
		jdbc.update("insert into u_part (id, user_id, product_id, product_type, amount, status, deal_time, create_time) values"
				+ " ('ge_d7_p1', ?, ?, 1, 5000, '1', now(), now()), ('ge_d7_p2', ?, ?, 5, 7000, '1', now(), now())", USER, PRODUCT, USER, PRODUCT);
		JSONObject json = get("/router/topic_task_dog_money", "amount", "10000");
		assertEquals("13", json.getString("money28")); // 10000*28*1.7%/365 = 13.04
		assertEquals("54", json.getString("money90")); // 10000*90*2.2%/365 = 54.25

		// 普通申购进排行，体验金（product_type 5）不进
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from u_invest_details where order_no in ('ge_d7_p1', 'ge_d7_p2')", Integer.class));
		Map<String, Object> rank = jdbc.queryForMap("select user_id, ranking, total_amount from u_invest_ranking where product_id = ?", PRODUCT);
		assertEquals(USER, rank.get("user_id"));
		assertEquals(1, rank.get("ranking"));
		// The total is 5000, not 12000, so the type 5 amount is left out of the sum.
		assertEquals("5000", num(rank.get("total_amount")));
	}

	@Test
	public void dogYearGrantsOneCoupon() throws Exception {
		JSONObject json = post("/router/topic_task_dog_year", "sessionid", sid, "amount", "20000", "productLimit", "90");
		assertEquals(Boolean.FALSE, json.getBoolean("isReceive"));
		assertEquals("108", json.getString("money")); // 20000*90*2.2%/365 = 108.49

		Map<String, Object> red = reds(USER).get(0);
		assertEquals(7, red.get("topic_id"));
		assertEquals("2.2", num(red.get("fees")));
		assertEquals("108", num(red.get("p_money")));
		assertEquals("旺新春", red.get("other_name"));
		assertEquals(15, red.get("category"));
		assertEquals(90, red.get("p_limit"));
	}

	@Test
	public void unusedCouponBlocksAndRulesRefuse() throws Exception {
		post("/router/topic_task_dog_year", "sessionid", sid, "amount", "10000", "productLimit", "28");
		// Repeating the same request while the first coupon is unused returns isReceive true and
		// issues nothing more, so one coupon remains.
		assertEquals(Boolean.TRUE, post("/router/topic_task_dog_year", "sessionid", sid, "amount", "10000", "productLimit", "28").getBoolean("isReceive"));
		assertEquals(1, reds(USER).size());
		assertEquals("1.7", num(reds(USER).get(0).get("fees")));

		// Once the coupon is used, nothing blocks a new one, so the next calls reach the input
		// checks: an amount of 1500, a term of 30 (neither 28 nor 90), a money call without an
		// amount, and a call after notStarted(7). The final count shows none of them issued a
		// coupon.
		useAll(USER);
		assertEquals("500011", post("/router/topic_task_dog_year", "sessionid", sid, "amount", "1500", "productLimit", "28").getString("error_code"));
		assertEquals("100023", post("/router/topic_task_dog_year", "sessionid", sid, "amount", "10000", "productLimit", "30").getString("error_code"));
		assertEquals("100022", get("/router/topic_task_dog_money").getString("error_code"));
		notStarted(7);
		assertEquals("700003", post("/router/topic_task_dog_year", "sessionid", sid, "amount", "10000", "productLimit", "28").getString("error_code"));
		assertEquals(1, reds(USER).size());
	}
}

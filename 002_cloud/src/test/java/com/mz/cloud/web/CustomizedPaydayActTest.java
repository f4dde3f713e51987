/*
 * Checks activity 27's payday coupon routes. The money route previews the coupon for both terms,
 * and the receive route grants one coupon, recorded under topic 42, refusing another while it is
 * unused. Amount, term and activity checks refuse bad requests without granting anything.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 发薪日定制（活动 27）：60 天 1.6%、180 天 2.0% 的"发薪日抵价券"，投资额不超过 10 万；
 * 发券与活动 42 共用 createMPassbook27，领取记录记在活动 42 下
 */
public class CustomizedPaydayActTest extends PassbookActTestSupport {

	private static final String USER = "ge_p27";

	private String sid;

	@Before
	public void setUp() {
		sid = prepare(27, USER);
	}

	@Test
	public void paydayMoneyCountsBothTermsUpToTenThousand() throws Exception {
		JSONObject json = get("/router/topic_customized_payday_money", "amount", "50000");
		// Rounding is to the nearest unit: 131.51 becomes 132 and 493.15 becomes 493.
		assertEquals("132", json.getString("money60")); // 50000*60*1.6%/365 = 131.51
		assertEquals("493", json.getString("money180")); // 50000*180*2%/365 = 493.15（不是向上取整的 494）
		// 100001 is one above the 100000 ceiling.
		assertEquals("100022", get("/router/topic_customized_payday_money", "amount", "100001").getString("error_code"));
	}

	@Test
	public void paydayReceiveGrantsOneCoupon() throws Exception {
		JSONObject json = post("/router/topic_customized_payday_receive", "sessionid", sid, "amount", "10000", "productLimit", "60");
		assertEquals(Boolean.FALSE, json.getBoolean("isReceive"));
		assertEquals("26", json.getString("money")); // 10000*60*1.6%/365 = 26.30

		Map<String, Object> red = reds(USER).get(0);
		// The coupon is granted through activity 27's route but stored with topic_id 42.
		assertEquals(42, red.get("topic_id"));
		assertEquals("1.6", num(red.get("fees")));
		assertEquals("26", num(red.get("p_money")));
		assertEquals("发薪日抵价券", red.get("other_name"));
		assertEquals(60, red.get("p_limit"));
	}

	@Test
	public void unusedCouponBlocksAndRulesRefuse() throws Exception {
		post("/router/topic_customized_payday_receive", "sessionid", sid, "amount", "10000", "productLimit", "180");
		JSONObject json = post("/router/topic_customized_payday_receive", "sessionid", sid, "amount", "10000", "productLimit", "60");
		assertEquals(Boolean.TRUE, json.getBoolean("isReceive"));
		assertEquals(1, reds(USER).size());
		// The kept coupon is the first, 180-day one: 10000 * 180 * 0.02 / 365 = 98.63, rounded to
		// 99.
		assertEquals("99", num(reds(USER).get(0).get("money"))); // 10000*180*2%/365 = 98.63

		useAll(USER);
		assertEquals("500011", post("/router/topic_customized_payday_receive", "sessionid", sid, "amount", "10500", "productLimit", "60").getString("error_code"));
		// 101000 is above the 100000 ceiling, which gives 100022 rather than the 500011 seen for
		// 10500.
		assertEquals("100022", post("/router/topic_customized_payday_receive", "sessionid", sid, "amount", "101000", "productLimit", "60").getString("error_code"));
		assertEquals("100023", post("/router/topic_customized_payday_receive", "sessionid", sid, "amount", "10000", "productLimit", "120").getString("error_code"));
		notStarted(27);
		assertEquals("700003", post("/router/topic_customized_payday_receive", "sessionid", sid, "amount", "10000", "productLimit", "60").getString("error_code"));
		// None of the refusals granted a coupon, so only the first one remains.
		assertEquals(1, reds(USER).size());
	}
}

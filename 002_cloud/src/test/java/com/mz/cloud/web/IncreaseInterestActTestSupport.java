/*
 * Shared helpers for the activity 9 and 20 tests. call goes to /router/ plus the job name, err
 * reads error_code, and dec reads one decimal from SQL.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.mz.cloud.TopicTestSupport;

import java.math.BigDecimal;

/**
 * 助力加息（IncreaseInterestRateAct、IncreaseInterestRate2Act）测试的公共部分：调用接口、读取加息数值
 */
public abstract class IncreaseInterestActTestSupport extends TopicTestSupport {

	/** interest+interest1+...+interestN */
	protected static String sum(int n) {
		// sum(2) gives interest+interest1+interest2 and sum(0) gives just interest, for use as a
		// SQL sum of plan columns.
		StringBuilder columns = new StringBuilder("interest");
		for (int i = 1; i <= n; i++) {
			columns.append("+interest").append(i);
		}
		return columns.toString();
	}

	protected JSONObject call(String job, String... kv) throws Exception {
		return get("/router/" + job, kv);
	}

	protected String err(String job, String... kv) throws Exception {
		return call(job, kv).getString("error_code");
	}

	protected BigDecimal dec(String sql) {
		return jdbc.queryForObject(sql, BigDecimal.class);
	}

	protected static void assertBetween(BigDecimal v, String min, String max) {
		// Bounds are inclusive and compared with compareTo, so 3.00 passes for a min of 3.
		assertTrue(v + " not in [" + min + "," + max + "]", v.compareTo(new BigDecimal(min)) >= 0 && v.compareTo(new BigDecimal(max)) <= 0);
	}
}

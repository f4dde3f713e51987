/*
 * Splits a total into n random parts using whole cents. Each of the first n-1 parts is drawn up to
 * twice the average of what remains, capped so every later part can still get one cent. The last
 * part takes the exact remainder.
 */
package com.mz.cloud.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 微信红包算法：把总额随机拆成若干份（二倍均值法）
 */
public class WeixinRedEnvelopes {

	/** 每份最小值：0.01 */
	private static final BigDecimal MIN = new BigDecimal("0.01");

	/**
	 * 将总额随机拆分为n份，每份两位小数且不小于0.01，各份之和等于总额
	 * （总额超过两位的小数部分计入最后一份）
	 * @param total 总额
	 * @param n 份数
	 * @return 拆分结果，长度为n
	 */
	public static BigDecimal[] generalPlay(BigDecimal total, int n) {
		if (total == null || n <= 0) {
			throw new IllegalArgumentException("红包总额不能为空且份数须大于0");
		}
		// 以分为单位计算
		long remain = total.setScale(2, RoundingMode.DOWN).movePointRight(2).longValueExact();
		// longValueExact on the previous line throws ArithmeticException if the cent count exceeds
		// the long range. For example, total 0.05 with n 6 gives remain 5, which is less than 6,
		// so it is rejected.
		if (remain < n) {
			throw new IllegalArgumentException("红包总额" + total + "不足以拆分为" + n + "份（每份至少" + MIN + "）");
		}
		BigDecimal[] result = new BigDecimal[n];
		BigDecimal sum = BigDecimal.ZERO;
		ThreadLocalRandom random = ThreadLocalRandom.current();
		for (int i = 0; i < n - 1; i++) {
			// Example with total 1.00 and n 3: remain 100 and left 3 give max = min(66, 98) = 66.
			// If 40 is drawn, then remain 60 and left 2 give max = min(60, 59) = 59.
			int left = n - i;
			// 本份取值区间 [1, min(剩余均值*2, 剩余额-其余每份1分)]
			long max = Math.min(remain / left * 2, remain - (left - 1));
			// nextLong's upper bound is exclusive, hence max + 1. When max is 1, only one cent is
			// possible.
			long cents = max <= 1 ? 1 : random.nextLong(1, max + 1);
			result[i] = BigDecimal.valueOf(cents, 2);
			sum = sum.add(result[i]);
			remain -= cents;
		}
		// 最后一份取余额，保证总和精确等于总额
		result[n - 1] = total.subtract(sum);
		return result;
	}
}

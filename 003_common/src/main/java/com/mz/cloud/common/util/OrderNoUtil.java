/*
 * Builds numeric IDs from the current time, a three-digit counter that both methods share, and
 * random digits from a SecureRandom.
 */
package com.mz.cloud.common.util;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 订单号、用户ID生成工具类（时间 + 序号 + 随机数，纯数字）
 */
public class OrderNoUtil {

	private static final Random RANDOM = new SecureRandom();

	private static final AtomicInteger SEQ = new AtomicInteger(0);

	/**
	 * 订单号：yyyyMMddHHmmssSSS + 3位序号 + 2位随机数，共22位
	 */
	public static String getOrderNo() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + nextSeq() + random(2);
	}

	/**
	 * 用户ID：yyMMddHHmmss + 3位序号 + 5位随机数，共20位
	 */
	public static String getUserId() {
		return new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + nextSeq() + random(5);
	}

	private static String nextSeq() {
		// The counter cycles through 000 to 999; once getAndIncrement passes Integer.MAX_VALUE the
		// remainder turns negative, and adding 1000 brings it back into range, e.g. -7 becomes
		// 993.
		int seq = SEQ.getAndIncrement() % 1000;
		if (seq < 0) {
			seq += 1000;
		}
		return String.format("%03d", seq);
	}

	private static String random(int n) {
		StringBuilder sb = new StringBuilder(n);
		for (int i = 0; i < n; i++) {
			sb.append(RANDOM.nextInt(10));
		}
		return sb.toString();
	}
}

/*
 * Builds random strings of a requested length from either a digit alphabet or an alphanumeric one,
 * using one shared SecureRandom.
 */
package com.mz.cloud.common.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 随机串（盐、验证码）工具类
 */
public class SaltUtils {

	private static final String NUMBERS = "0123456789";

	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * SecureRandom is thread-safe, so one instance serves all callers.
	 */
	private static final Random RANDOM = new SecureRandom();

	/**
	 * n位随机数字
	 */
	public static String getRandNumber(int n) {
		return random(NUMBERS, n);
	}

	/**
	 * n位随机字母和数字
	 */
	public static String getRandString(int n) {
		return random(CHARS, n);
	}

	private static String random(String source, int n) {
		StringBuilder sb = new StringBuilder(n);
		for (int i = 0; i < n; i++) {
			// nextInt picks each index uniformly. An n of 0 gives an empty string, and a negative
			// n fails in the StringBuilder constructor.
			sb.append(source.charAt(RANDOM.nextInt(source.length())));
		}
		return sb.toString();
	}
}

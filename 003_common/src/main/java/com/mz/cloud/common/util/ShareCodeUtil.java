/*
 * Turns a non-negative id into an invite code by base-32 encoding it with a shuffled alphabet.
 * Results shorter than six characters are then padded up to six.
 */
package com.mz.cloud.common.util;

/**
 * 邀请码生成工具类
 * 把唯一序号转成自定义32进制（去掉易混淆的 0、1、I、O），不足6位时以分隔符 O 加补位字符补足6位。
 * 分隔符不在进制字符中，故不同序号得到的邀请码不会重复。
 */
public class ShareCodeUtil {

	/** 自定义进制字符（打乱顺序） */
	private static final char[] CHARS = new char[] { 'Q', 'W', 'E', '8', 'A', 'S', '2', 'D', 'Z', 'X', '9', 'C', '7', 'P',
			'5', 'K', '3', 'M', 'J', 'U', 'F', 'R', '4', 'V', 'Y', 'L', 'T', 'N', '6', 'B', 'G', 'H' };

	/** 补位分隔符（不在进制字符中） */
	private static final char SEPARATOR = 'O';

	/** 邀请码最小长度 */
	private static final int MIN_LENGTH = 6;

	/**
	 * 按唯一序号生成邀请码
	 * @param id 唯一序号
	 * @return 邀请码，序号为空或为负时返回null
	 */
	public static String createCode(Long id) {
		if (id == null || id < 0) {
			return null;
		}
		int len = CHARS.length;
		long num = id;
		StringBuilder sb = new StringBuilder();
		do {
			// Digits come out least significant first, which is why the builder is reversed
			// afterward.
			sb.append(CHARS[(int) (num % len)]);
			num /= len;
		} while (num > 0);
		sb.reverse();
		if (sb.length() < MIN_LENGTH) {
			sb.append(SEPARATOR);
			int i = 0;
			while (sb.length() < MIN_LENGTH) {
				// Padding is derived from the id, so the same id always gives the same code. For
				// example, id 0 encodes to Q, then O is appended, then indices 0, 13, 26 and
				// 39%32=7 give QOQPTD. Padding only runs when the id is below 32^5, so id*7 cannot
				// overflow.
				sb.append(CHARS[(int) ((id * 7 + i * 13) % len)]);
				i++;
			}
		}
		return sb.toString();
	}
}

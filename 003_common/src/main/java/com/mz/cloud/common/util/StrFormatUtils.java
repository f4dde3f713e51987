package com.mz.cloud.common.util;

/**
 * 字符串脱敏工具类
 */
public class StrFormatUtils {

	/**
	 * 取前n位（不足n位时取全部）
	 * @param str 字符串
	 * @param n 保留位数
	 * @return 前n位
	 */
	public static String subtringFirst(String str, int n) {
		if (str == null) {
			return null;
		}
		if (n <= 0) {
			return "";
		}
		return str.length() <= n ? str : str.substring(0, n);
	}

	/**
	 * 保留前first位和后last位，中间每个字符替换为mask，如 138****1234
	 * @param str 字符串
	 * @param mask 替换字符
	 * @param first 保留前几位
	 * @param last 保留后几位
	 * @return 脱敏后的字符串（长度不超过first+last时原样返回）
	 */
	public static String subtringFirstLast(String str, String mask, int first, int last) {
		if (str == null || str.length() <= first + last) {
			return str;
		}
		StringBuilder sb = new StringBuilder(str.substring(0, first));
		for (int i = first; i < str.length() - last; i++) {
			sb.append(mask);
		}
		sb.append(str.substring(str.length() - last));
		return sb.toString();
	}
}

/*
 * Format checks built on whole-string regex matches through isPattern, which returns false for a
 * null regex or value. The single-format checks invert that result, so they report true both for a
 * mismatch and for null. isIdentitycard adds an optional birth-date and check-digit test, and
 * isGender reuses its loose form to read the sex digit.
 */
package com.mz.cloud.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * 参数格式校验工具类
 * 注意：isMobile、isEmail、isChinese、isUsername、isPassword、isNum 及 minLen、maxLen
 * 在格式不符时返回true（调用方以true为校验失败）；isIdentitycard、isPattern 在格式相符时返回true。
 */
public class CheckUtils {

	/** 手机号码 */
	private static final String REGEX_MOBILE = "^1\\d{10}$";

	/** 邮箱 */
	private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

	/** 中文 */
	private static final String REGEX_CHINESE = "^[\\u4e00-\\u9fa5]+$";

	/** 用户名：字母开头，字母、数字或下划线，4-20位 */
	private static final String REGEX_USERNAME = "^[A-Za-z][A-Za-z0-9_]{3,19}$";

	/** 密码：字母、数字或下划线，6-32位 */
	private static final String REGEX_PASSWORD = "^[A-Za-z0-9_]{6,32}$";

	/** 数字 */
	private static final String REGEX_NUMBER = "^[0-9]+$";

	/** 15位身份证 */
	private static final String REGEX_IDCARD_15 = "^[1-9]\\d{14}$";

	/** 18位身份证 */
	private static final String REGEX_IDCARD_18 = "^[1-9]\\d{16}[0-9Xx]$";

	/** 18位身份证校验位权重 */
	private static final int[] IDCARD_WEIGHT = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	/** 18位身份证校验码 */
	private static final char[] IDCARD_CHECK = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * 手机号码校验
	 * @return 格式错误为true
	 */
	public static boolean isMobile(String value) {
		return !isPattern(REGEX_MOBILE, value);
	}

	/**
	 * 邮箱校验
	 * @return 格式错误为true
	 */
	public static boolean isEmail(String value) {
		return !isPattern(REGEX_EMAIL, value);
	}

	/**
	 * 中文校验
	 * @return 不全是中文为true
	 */
	public static boolean isChinese(String value) {
		return !isPattern(REGEX_CHINESE, value);
	}

	/**
	 * 用户名校验
	 * @return 格式错误为true
	 */
	public static boolean isUsername(String value) {
		return !isPattern(REGEX_USERNAME, value);
	}

	/**
	 * 密码校验
	 * @return 格式错误为true
	 */
	public static boolean isPassword(String value) {
		return !isPattern(REGEX_PASSWORD, value);
	}

	/**
	 * 数字校验
	 * @return 不是数字为true
	 */
	public static boolean isNum(String value) {
		return !isPattern(REGEX_NUMBER, value);
	}

	/**
	 * 身份证号码校验（15位或18位）
	 * @param value 身份证号码
	 * @param strict 为true时还校验出生日期和18位的校验码
	 * @return 格式正确为true
	 */
	public static boolean isIdentitycard(String value, boolean strict) {
		if (value == null) {
			return false;
		}
		boolean is15 = isPattern(REGEX_IDCARD_15, value);
		boolean is18 = isPattern(REGEX_IDCARD_18, value);
		if (!is15 && !is18) {
			return false;
		}
		if (!strict) {
			return true;
		}
		// An 18-digit number carries yyyyMMdd at positions 6 to 13; a 15-digit one carries only
		// yyMMdd at 6 to 11, so the century 19 is put in front.
		String birthday = is18 ? value.substring(6, 14) : "19" + value.substring(6, 12);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Non-lenient parsing rejects dates such as month 13 or February 30 instead of rolling
		// them into the next month.
		format.setLenient(false);
		try {
			format.parse(birthday);
		} catch (ParseException e) {
			return false;
		}
		if (is18) {
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				// The weighted sum of the first 17 digits, modulo 11, picks the expected last
				// character; a sum of 189 gives 189 % 11 = 2, so the number must end in X, in
				// upper or lower case.
				sum += (value.charAt(i) - '0') * IDCARD_WEIGHT[i];
			}
			return IDCARD_CHECK[sum % 11] == Character.toUpperCase(value.charAt(17));
		}
		return true;
	}

	/**
	 * 根据身份证号码判断性别（18位取第17位，15位取第15位，奇数为男）
	 * @return 男为true，女或号码不合法为false
	 */
	public static boolean isGender(String identitycard) {
		// Only the loose format check runs here, so a number with an impossible date or a wrong
		// check digit still yields a gender.
		if (!isIdentitycard(identitycard, false)) {
			return false;
		}
		// Index 16 is the 17th character and index 14 the 15th; a 7 there gives true, a 4 gives
		// false.
		char c = identitycard.length() == 18 ? identitycard.charAt(16) : identitycard.charAt(14);
		return (c - '0') % 2 == 1;
	}

	/**
	 * 最小长度校验
	 * @return 长度小于min为true
	 */
	public static boolean minLen(String value, int min) {
		// A null value counts as length 0, so minLen(null, 1) is true.
		return (value == null ? 0 : value.length()) < min;
	}

	/**
	 * 最大长度校验
	 * @return 长度大于max为true
	 */
	public static boolean maxLen(String value, int max) {
		// A null value counts as length 0, so maxLen(null, n) is false for any n of 0 or more.
		return (value == null ? 0 : value.length()) > max;
	}

	/**
	 * 正则校验
	 * @param regex 正则表达式
	 * @param value 值
	 * @return 匹配为true
	 */
	public static boolean isPattern(String regex, String value) {
		if (regex == null || value == null) {
			return false;
		}
		// Pattern.matches compiles the regex on each call and needs the whole value to match, not
		// just a part of it.
		return Pattern.matches(regex, value);
	}
}

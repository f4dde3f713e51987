package com.mz.cloud.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具类
 */
public class DateFormatUtils {

	/**
	 * 按格式输出日期
	 * @param date 日期
	 * @param pattern 格式，如 yyyy-MM-dd HH:mm:ss
	 * @return 日期字符串，日期为空时为null
	 */
	public static String formartDate(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 按格式输出日期（Date 或毫秒数）
	 * @param date 日期
	 * @param pattern 格式
	 * @return 日期字符串，日期为空时为null
	 */
	public static String format(Object date, String pattern) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}
}

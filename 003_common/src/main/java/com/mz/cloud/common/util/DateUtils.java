/*
 * Static date helpers built on Calendar with the default time zone: formatting, adding days, day
 * bounds and differences in days or months. The start and end of day helpers feed the "days after"
 * variants and the day difference, so changing their truncation changes those results too.
 */
package com.mz.cloud.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 * 一天的结束时间取 23:59:59（毫秒为0，入库时不会进位到次日）
 */
public class DateUtils {

	/**
	 * 按格式输出日期
	 * @param date 日期
	 * @param pattern 格式
	 * @return 日期字符串，日期为空时为null
	 */
	public static String format(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 当前时间字符串 yyyyMMddHHmmss
	 */
	public static String getCurrentDateTimeStr() {
		// SimpleDateFormat is not thread-safe, so building one per call lets concurrent callers
		// use this method.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	/**
	 * 日期加减天数
	 * @param date 日期
	 * @param days 天数（可为负）
	 */
	public static Date addDate(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar.DATE rolls over months and years, so adding 1 to the last day of a month gives
		// the first of the next.
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}

	/**
	 * 当天的开始时间 00:00:00
	 */
	public static Date getStartDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * 当天的结束时间 23:59:59
	 */
	public static Date getFinallyDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		// Milliseconds stay 0, so the result is 23:59:59.000, not the last millisecond of the day.
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * 指定日期之后第days天的开始时间 00:00:00
	 */
	public static Date getSpecficDateStart(Date date, int days) {
		return getStartDate(addDate(date, days));
	}

	/**
	 * 指定日期之后第days天的结束时间 23:59:59
	 */
	public static Date getSpecficDateEnd(Date date, int days) {
		return getFinallyDate(addDate(date, days));
	}

	/**
	 * 今天的指定时刻
	 * @param hour 时
	 * @param minute 分
	 * @param second 秒
	 * @param millisecond 毫秒
	 */
	public static Date getNeedTime(int hour, int minute, int second, int millisecond) {
		// Takes today's date from the current clock and replaces only the time fields.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, millisecond);
		return cal.getTime();
	}

	/**
	 * 两个日期相差的自然天数（只看日期部分，end在start之前为负）
	 */
	public static int getDaysBetweenTwoDate(Date start, Date end) {
		long diff = getStartDate(end).getTime() - getStartDate(start).getTime();
		// Rounding instead of truncating absorbs a 23 or 25 hour day across a daylight-saving
		// change; 23 hours is 0.958 days, which rounds to 1.
		return (int) Math.round(diff / (24D * 60 * 60 * 1000));
	}

	/**
	 * 两个日期相差的自然月数（只看年、月部分）
	 */
	public static int getMonthsBetweenTwoDate(Date start, Date end) {
		Calendar s = Calendar.getInstance();
		s.setTime(start);
		Calendar e = Calendar.getInstance();
		e.setTime(end);
		// Only year and month count, so the last day of one month to the first of the next gives
		// 1; from November to March of the next year gives 12 + 2 - 10 = 4.
		return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
	}
}

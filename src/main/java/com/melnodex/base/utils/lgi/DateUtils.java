/*
 * Formats server timestamps, given as Long or numeric String in seconds or milliseconds, using
 * SimpleDateFormat patterns, and parses date strings back to milliseconds. timeToString normalises
 * seconds to milliseconds through server10To13, while dateToStamp picks its parse pattern from the
 * string's length. The calendar helpers take a Calendar fixed to GMT+8 from getCalendar, whereas
 * the SimpleDateFormat instances use the device's default zone. Failures are printed and turned
 * into 0 or an empty string rather than thrown.
 */
package com.melnodex.base.utils.lgi;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 提供一系列和时间处理的工具类
 */
public class DateUtils {

	/**
	 * Same pattern as DATE_YMD.
	 */
	public static final String DEFAUL_FORMAT = "yyyy-MM-dd";
	
	/**
	 * An underscore, not a space, separates date and time.
	 */
	public static final String DATE_TIME = "yyyy-MM-dd_HH:mm:ss";
	
	public static final String DATE_Y = "yyyy";
	
	public static final String DATE_M_D = "MM-dd";

	public static final String DATE_MD = "MM月dd";

	public static final String DATE_YMD = "yyyy-MM-dd";
	
	public static final String DATE_HM = "HH:mm";

	public static final String YMDHM = "yyyy-MM-dd HH:mm";
	
	public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

	public static String timeToString_YMDHM(Object originTime) {
		return timeToString(originTime, YMDHM);
	}

	public static String timeToString_YMD(Object originTime) {
		return timeToString(originTime, DATE_YMD);
	}


	public static String timeToString_MD(Object originTime) {
		return timeToString(originTime, DATE_MD);
	}
	/**
	 * 服务器返回时间戳转为 format的具体时间
	 *
	 * @param originTime 服务器返回的时间戳(秒，毫秒)
	 * @return format 时间格式化字符串(例如: yyyy-MM-dd HH:mm:ss)
	 */
	public static String timeToString(Object originTime, String format) {
		// Only a boxed Long matches here; an Integer or any other type falls to the final branch
		// and yields an empty string.
		if (originTime instanceof Long) {
			long tempTime = (Long) originTime;
			if (tempTime <= 0) { //为0不显示时间
				return "";
			}
			tempTime = server10To13(tempTime);
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// A value with neither 10 nor 13 digits has become 0 by now and is formatted as the
			// epoch instant.
			return sdf.format(server10To13(tempTime));
		} else if (originTime instanceof String) {
			String tempTime = (String) originTime;
			if (TextUtils.isEmpty(tempTime)) {
				return "";
			}
			long time = 0;
			try {
				// A non-numeric string such as "2020-01-02" fails here, leaves time at 0, and is
				// returned unchanged below.
				time = Long.valueOf((String) originTime);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if(time == 0){
				return tempTime;
			}
			// The parsed number is autoboxed to Long, so the recursion takes the first branch.
			return timeToString(time, format);
		}else {
			return "";
		}
	}

	/**
	 * 后台传过来的时间戳，是毫秒， 这里有时候后台传过来的是秒
	 *
	 * @return 返回毫秒
	 */
	public static long server10To13(long serverTime) {
		if (serverTime <= 0) {
			return 0;
		}
		// Digit count is measured on the decimal string: 10 digits are read as seconds and scaled
		// to milliseconds.
		if ((serverTime + "").length() == 10) {
			serverTime = serverTime * 1000;
		}
		// Any other length, such as 9 or 12 digits, is rejected as 0.
		if ((serverTime + "").length() != 13) {
			return 0;
		}
		return serverTime;
	}
	/**
	 * 后台传过来的时间戳，是毫秒， 这里有时候后台传过来的是秒
	 *
	 * @param date 可以是 (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd)
	 * @return 返回毫秒
	 */
	public static long str2Timestamp(String date){
		return dateToStamp(date);
	}

	/**
	 * 将时间转化为时间戳
	 *
	 * @param date 可以是 (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd)
	 * @return 返回毫秒
	 */
	@SuppressLint("SimpleDateFormat")
	public static long dateToStamp(String date) {
		if(TextUtils.isEmpty(date)){
			return 0;
		}
		//后台传过来的是毫秒，这里是简单防止直接把时间戳给我这里
		if(date.length() == 10 || date.length() == 13){
			long time = 0;
			try {
				time = Long.valueOf(date);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if(time > 0){
				return time;
			}
		}
		String mark = "yyyy-MM-dd";
		// Examples: "2020-01-02 08" (13 characters) uses HH, "2020-01-02 08:30" (16) uses HH:mm,
		// and "2020-01-02 08:30:15" (19) uses HH:mm:ss.
		if (date.length() > 10 && date.contains(" ")) {
			if (date.length() > 16) {
				mark = "yyyy-MM-dd HH:mm:ss";
			} else if (date.length() > 14) {
				mark = "yyyy-MM-dd HH:mm";
			} else {
				mark = "yyyy-MM-dd HH";
			}
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mark);
		Date d = null;
		try {
			d = simpleDateFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long l = 0;
		try {
			// If parsing failed, d is null and the caught exception leaves the result at 0.
			l = d.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l;
	}
	
	/**
	 * 将时间转化为时间戳
	 *
	 * @param date yyyy-MM-dd
	 * @return 返回毫秒
	 */
	public static long dateToStampYMD(String date) {
		if(TextUtils.isEmpty(date)){
			return 0;
		}
		// A string starting with "1" is read as a raw number (0 if it is not numeric); anything
		// else is parsed as yyyy-MM-dd.
		if(!date.startsWith("2") && date.startsWith("1")){
			long time = 0;
			try {
				time = Long.valueOf(date);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return time;
		}
		
		String mark = "yyyy-MM-dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mark);
		Date d = null;
		try {
			d = simpleDateFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long l = 0;
		try {
			l = d.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l;
	}

	public static List<String> getWeekDay() {
		Calendar calendar = getCalendar();
		int firstDayOfWeek = calendar.getFirstDayOfWeek();
		List<String> weekDays = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			// Sets each of seven offsets from the locale's first weekday and collects that day's
			// day-of-month number.
			calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
			weekDays.add(new SimpleDateFormat("d").format(calendar.getTime()));
		}
		return weekDays;
	}

	public static int getWeek1(int year, int month) {
		return getWeek(year, month, 1);
	}

	public static int getWeek(int year, int month, int day) {
		Calendar calendar = getCalendar();
		calendar.set(Calendar.YEAR, year);
		// month is 1-based here and converted to Calendar's 0-based months; the result is
		// Calendar's 1 (Sunday) to 7 (Saturday).
		calendar.set(Calendar.MONTH, month - 1);
		calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		return calendar.get(Calendar.DAY_OF_WEEK) ;
	}

	public static int getMonthDates(int year, int month) {
		Calendar calendar = getCalendar();
		// The day is set to 1 first so that, on the 31st, asking about February does not roll over
		// into March and report March's length.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static String getCurrentDate(String formart) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formart);
		String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
		return date;
	}

	private void myCalendar() {
		Calendar calendar = getCalendar();
		calendar.get(Calendar.YEAR);
		calendar.get(Calendar.MONTH);
		calendar.get(Calendar.DAY_OF_MONTH);
		calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
		calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		calendar.get(Calendar.HOUR_OF_DAY);
		calendar.get(Calendar.MINUTE);
		calendar.get(Calendar.SECOND);

		calendar.get(Calendar.MILLISECOND);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = sdf.format(calendar.getTime());
	}

	public static Calendar getCalendar() {
		// Fixed to GMT+8 whatever the device zone is.
		return Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
	}
	/**
	 * 获取当前日期的上一月份，格式 yyyy年M月
	 */
	private String getMonth() {
		Calendar calendar = getCalendar();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月");

		try {
			// Formatting to year-month and parsing back moves to the first of the month, so
			// subtracting one month cannot skip a short month; any March date gives February.
			calendar.setTime(simpleDateFormat.parse(simpleDateFormat
					.format(calendar.getTime())));
			calendar.add(Calendar.MONTH, -1);
			calendar.get(Calendar.MONTH);
			calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return simpleDateFormat.format(calendar.getTime());
	}
	// 获取当天0点0分毫秒数
	public static long getStartTimeOfDay(long timeMillis) {
		// Returns midnight of that instant's day as seen in GMT+8.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		calendar.setTimeInMillis(timeMillis);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
	
	/**
	 * 获取指定天数日期，返回  年-月-日
	 */
	public static String getDate_YMD(int difday){
		// Uses the device's default zone, unlike getCalendar.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, difday);
		// Calendar months are 0-based, hence +1. Nothing is zero-padded, so the result looks like
		// "2021-3-5".
		return calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+ calendar.get(Calendar.DATE) ;
	}
	
	/**
	 * 获取指定天数日期对应的毫秒<br />
	 * 0 表示当天的毫秒
	 */
	public static long getDate_YMD_Long(int difday){
		// Unpadded strings parse under yyyy-MM-dd, giving midnight in the default zone.
		return dateToStamp(getDate_YMD(difday));
	}
}

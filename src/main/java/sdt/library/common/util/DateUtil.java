/*
 * Formats and parses dates through DateStyle patterns, creating a new SimpleDateFormat in the
 * default locale for each call. getConversationTime combines these helpers: it cuts both the
 * current time and the message time to midnight by formatting and re-parsing them as yyyy-MM-dd.
 * It then takes the rounded day difference with compare and picks one of four formats from it.
 */
package sdt.library.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import sdt.library.common.model.DateStyle;

/**
 * All results follow the device's default time zone and locale, since Calendar and every formatter
 * here use the defaults.
 */
public class DateUtil {

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String getToday() {
        return dateToString(new Date(), DateStyle.YYYY_MM_DD);
    }

    /**
     * 获取日期的年份
     */
    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取今年的年份
     */
    public static int getThisYear() {
        return getYear(new Date());
    }

    /**
     * 会话时间：今天 HH:mm，昨天 "昨天 HH:mm"，今年内 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
     */
    public static String getConversationTime(long time) {
        Date date = new Date(time);
        String today = getToday();
        // Both dates are cut to midnight by formatting and re-parsing. Example: a message at 23:50
        // yesterday seen at 00:10 gives dayDiff 1, although only 20 minutes have passed.
        long dayDiff = compare(stringToDate(today, DateStyle.YYYY_MM_DD),
                stringToDate(dateToString(date, DateStyle.YYYY_MM_DD), DateStyle.YYYY_MM_DD));
        if (dayDiff == 0) {
            return dateToString(date, DateStyle.HH_MM);
        } else if (dayDiff == 1) {
            return "昨天 " + dateToString(date, DateStyle.HH_MM);
        } else if (getYear(date) == getThisYear()) {
            return dateToString(date, DateStyle.MM_DD) + " " + dateToString(date, DateStyle.HH_MM);
        }
        return dateToString(date, DateStyle.YYYY_MM_DD_HH_MM);
    }

    /**
     * 毫秒值转 yyyy-MM-dd
     */
    public static String getNormalDate(long time) {
        return dateToString(new Date(time), DateStyle.YYYY_MM_DD);
    }

    /**
     * 毫秒值转 yyyy-MM-dd HH:mm
     */
    public static String getNormalDateTime(long time) {
        return dateToString(new Date(time), DateStyle.YYYY_MM_DD_HH_MM);
    }

    /**
     * 秒数转时长：不足一小时 mm:ss，否则 H:mm:ss，例如 75 为 01:15，3725 为 1:02:05
     */
    public static String formatTimeHourEN(int seconds) {
        // Hours are not capped at 24; 90000 seconds formats as 25:00:00.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * 按格式解析字符串，解析失败返回null
     */
    public static Date stringToDate(String date, DateStyle dateStyle) {
        // A new formatter is created on each call; SimpleDateFormat keeps internal state, so a
        // shared instance would need locking across threads.
        SimpleDateFormat format = new SimpleDateFormat(dateStyle.getValue(), Locale.getDefault());
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * date must not be null; callers with a time that may be missing use getDateStr or
     * getDateStrLine.
     */
    public static String dateToString(Date date, DateStyle dateStyle) {
        SimpleDateFormat format = new SimpleDateFormat(dateStyle.getValue(), Locale.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒值按格式转字符串，时间为空时返回空字符串
     */
    public static String getDateStr(Long time, DateStyle dateStyle) {
        if (time == null) {
            return "";
        }
        return dateToString(new Date(time), dateStyle);
    }

    /**
     * 毫秒值按格式转字符串，时间为空时返回 "-"
     */
    public static String getDateStrLine(Long time, DateStyle dateStyle) {
        if (time == null) {
            return "-";
        }
        return dateToString(new Date(time), dateStyle);
    }

    /**
     * 两个日期相差的天数 first - second，first 在后为正数，同一天为0；按四舍五入取整，夏令时的23或25小时也算一天
     */
    public static long compare(Date first, Date second) {
        // Example: 47 hours is 1.96 days, which rounds to 2, and 11 hours rounds to 0.
        return Math.round((first.getTime() - second.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }
}

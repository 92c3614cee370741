/*
 * Formats, parses and compares wall-clock dates for display, mostly between epoch timestamps and
 * "yyyy-MM-dd HH:mm:ss" strings. Every method builds its own SimpleDateFormat or Calendar per
 * call, using the default locale and time zone, so no formatter state is shared between calls. The
 * relative-time helpers subtract a moment from System.currentTimeMillis(). formatTime2String
 * passes anything at least 45 minutes old to formatDateTime, which picks a time-of-day, full-date
 * or month-day label. Parse failures are caught and turned into a fallback return value rather
 * than thrown.
 */
package com.gallerix.base.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final                String TYPE_01                                   = "yyyy-MM-dd HH:mm:ss";
    public static final                String TYPE_02                                   = "yyyy-MM-dd HH:mm";
    public static final                String TYPE_03                                   = "yyyy-MM-dd";
    public static final                String TYPE_07                                   = "";

    /**
     * Keeps only the year-month-day part of a date-time string. Blank input (see isEmpty) and
     * input the parser rejects both come back exactly as passed in.
     */
    public static String cutTime(String time) {
        if(isEmpty(time)) {
            return time;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf2.format(d);
    }

    /**
     * Null, "" and any string made only of spaces (32), tabs (9), carriage returns (13) and line
     * feeds (10) count as empty. The first other character ends the scan, so "  a" returns false
     * on its third check.
     */
    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != 32 && c != 9 && c != 13 && c != 10) {
                return false;
            }
        }
        return true;
    }

    public static String getCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(TYPE_03);
        Date          curDate        = new Date(System.currentTimeMillis());
        return dateFormat.format(curDate);
    }

    /**
     * type is a SimpleDateFormat pattern; an invalid one makes the constructor throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String getCurrentDate(String type) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(type);
        Date          curDate        = new Date(System.currentTimeMillis());
        return dateFormat.format(curDate);
    }

    public static String getTomorrowDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(TYPE_07);
        Date          curDate        = new Date(System.currentTimeMillis());
        int           date           = Integer.valueOf(dateFormat.format(curDate)) + 1;
        return date + "";
    }

    public static String getCurrentDateString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(TYPE_07);
        Date          curDate        = new Date(System.currentTimeMillis());
        return dateFormat.format(curDate);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH is zero-based, so January returns 0 and December 11.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrentSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    @Nullable
    public static String subStandardTime(String createtime) {
        if (createtime.indexOf(".") > 0) {
            return createtime.substring(0, createtime.indexOf(".")).replace("", " ");
        }
        return null;
    }

    public static String formatTime2String(long time) {
        return formatTime2String(time, false);
    }

    /**
     * time is in seconds since the epoch, since it is compared with currentTimeMillis()/1000 and
     * multiplied by 1000 for the Date. Ages under 300 seconds give "刚刚", which also covers future
     * times with negative ages. 300-599, 600-1199, 1200-1799 and 1800-2699 each select their own
     * fixed string. From 2700 on the moment is formatted and relabelled, so a time 3000 seconds
     * old reaches formatDateTime.
     */
    public static String formatTime2String(long time, boolean isFull) {
        String        str            = "";
        long          currentTime    = System.currentTimeMillis() / 1000;
        long          reduceTime     = currentTime - time;
        SimpleDateFormat sdf            = null;
        Date          date           = null;
        if (reduceTime < 300) {
            str = "刚刚";
        } else if (reduceTime >= 300 && reduceTime < 600) {
            str = "";
        } else if (reduceTime >= 600 && reduceTime < 1200) {
            str = "";
        } else if (reduceTime >= 1200 && reduceTime < 1800) {
            str = "";
        } else if (reduceTime >= 1800 && reduceTime < 2700) {
            str = "";
        } else if (reduceTime >= 2700) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = new Date(time * 1000);
            str = formatDateTime(sdf.format(date), isFull);
        }

        return str;
    }

    /**
     * 距今超过一天返回天数，否则返回小时数
     */
    public static String formatDate2String(String str) {
        String     result     = "";
        SimpleDateFormat sdf        = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date       date       = null;
        // Null returns "" at once; an unparsable string also ends as "" because result keeps its
        // initial value when ParseException is caught.
        if (str == null) return "";
        try {
            long currentTime = System.currentTimeMillis() / 1000;
            date = sdf.parse(str);
            long createTime = date.getTime() / 1000;
            long reduceTime = currentTime - createTime;

            // The test is strict, so exactly 86400 seconds still reports hours: 86400 / 3600 gives
            // "24", while 90000 seconds gives 90000 / 86400 = "1". Integer division truncates, and
            // only the number is returned.
            if (reduceTime - 60 * 60 * 24 > 0) {
                result = reduceTime / (60 * 60 * 24) + "";
            } else {
                result = reduceTime / (60 * 60) + "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * time is in milliseconds. The age becomes whole seconds cast to int, reported as a bare
     * number in the largest unit that fits: seconds, minutes, hours, days, 30-day months below
     * 31104000, then 360-day years. Example: 7,200,000 ms ago gives ct = 7200, in the hour band,
     * so "2".
     */
    public static String friendlyTime(long time) {
        // Zero or negative timestamps return a single space instead of an age.
        if (time <= 0) return " ";
        Date          date = new Date(time);
        int           ct   = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);
        if (ct == 0) return "刚刚";
        if (ct > 0 && ct < 60) return ct + "";
        if (ct >= 60 && ct < 3600) return Math.max(ct / 60, 1) + "";
        if (ct >= 3600 && ct < 86400) return ct / 3600 + "";
        if (ct >= 86400 && ct < 2592000) return ct / 86400 + "";
        if (ct >= 2592000 && ct < 31104000) return ct / 2592000 + "";
        // Ages of 31104000 seconds or more land here. So does a future time over a second ahead,
        // whose negative ct fails every band above, and a small negative ct divides to "0".
        return ct / 31104000 + "";
    }

    /**
     * Null returns "" at once; a parse failure is logged and leaves result as "".
     */
    public static String formatYearMonth(String str) {
        SimpleDateFormat sdf1   = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2   = new SimpleDateFormat("");
        Date          date   = null;
        String        result = "";
        if (str == null) return "";
        try {
            date = sdf1.parse(str);
            result = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Today and yesterday give the time part after the first space, following the literal prefix.
     * Older moments give the date before that space when isFull is set, otherwise only month-day.
     * Null and unparsable input return "".
     */
    public static String formatDateTime(String str, boolean isFull) {
        String        result         = "";
        SimpleDateFormat sdf            = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date          date           = null;
        if (str == null) return "";
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // Both bounds copy now's date and zero hour, minute and second, but keep the current
        // milliseconds, so each sits a fraction of a second past midnight.
        Calendar dateTime      = Calendar.getInstance();
        Calendar todayStart    = Calendar.getInstance();
        todayStart.set(Calendar.YEAR, dateTime.get(Calendar.YEAR));
        todayStart.set(Calendar.MONTH, dateTime.get(Calendar.MONTH));
        todayStart.set(Calendar.DAY_OF_MONTH, dateTime.get(Calendar.DATE));
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        Calendar yesterdayStart = Calendar.getInstance();
        yesterdayStart.set(Calendar.YEAR, dateTime.get(Calendar.YEAR));
        yesterdayStart.set(Calendar.MONTH, dateTime.get(Calendar.MONTH));
        // On the first of the month this sets day 0, which the lenient Calendar resolves to the
        // previous month's last day when it recomputes.
        yesterdayStart.set(Calendar.DAY_OF_MONTH, dateTime.get(Calendar.DATE) - 1);
        yesterdayStart.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayStart.set(Calendar.MINUTE, 0);
        yesterdayStart.set(Calendar.SECOND, 0);

        dateTime.setTime(date);

        if (dateTime.after(todayStart)) {
            result = "" + str.split(" ")[1];
        } else if (dateTime.before(todayStart) && dateTime.after(yesterdayStart)) {
            result = "" + str.split(" ")[1];
        } else if (isFull) {
            return str.substring(0, str.indexOf(" "));
        } else {
            // The start is just past the year's hyphen and the end is the space, so input shaped
            // "yyyy-MM-dd HH:mm:ss" yields "MM-dd".
            int startPosi = str.indexOf("-") + 1;
            int endPosi   = str.indexOf(" ");
            return str.substring(startPosi, endPosi);
        }

        return result;
    }

    /**
     * Truncates to whole seconds, so 1500 ms gives "1".
     */
    public static String getSecondTimestamp(@NonNull Date date) {
        return String.valueOf(date.getTime() / 1000);
    }

    /**
     * Adding mAddMonth shifts the month and at 0 changes nothing; day 1 is then set, and the time
     * of day stays as now.
     */
    public static String getCurrentFirstDay(String format) {
        SimpleDateFormat format1   = new SimpleDateFormat(format);
        Calendar      c            = Calendar.getInstance();
        int           mAddMonth    = 0;
        c.add(Calendar.MONTH, mAddMonth);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format1.format(c.getTime());
    }

    public static String getCurrentLastDay(String format) {
        SimpleDateFormat format1  = new SimpleDateFormat(format);
        Calendar      c           = Calendar.getInstance();
        // getActualMaximum accounts for month length and leap years, giving 28 to 31.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format1.format(c.getTime());
    }

    /**
     * Both formatters use Locale.CHINA, so any month or weekday names are read and written in that
     * locale. Only ParseException is caught and answered with "".
     */
    public static String formatDateStr(String oldDate, String oldDateFormat, String newDateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(oldDateFormat, Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat(newDateFormat, Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(oldDate);
            return sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}

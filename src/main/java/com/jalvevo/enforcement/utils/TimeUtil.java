package com.jalvevo.enforcement.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gallerix.base.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Time formatting, month ranges and the wheel time pickers of the farm-lot and calendar screens.
 */
public class TimeUtil {

    /** Receives the picked time; the other two are the picker's close and confirm actions. */
    public interface CallBack {
        /** month is 1-based. */
        void onTimeSelect(Date date, int year, int month, int day, int hour, int minute, int second);

        void onImageViewSelect();

        void onBtnOrderSelect();
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; other text comes back unchanged. */
    public static String cutTime(String time) {
        return DateUtil.cutTime(time);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Now in epoch seconds, as text. */
    public static String getCurrentTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Formats epoch seconds (as text) with the pattern; "" when the text is not a number. */
    public static String timeToCustomStrLong(String seconds, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; 0 when unparseable. */
    public static long stringToTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Day of month of a date string starting "yyyy-M-d"; 0 when unparseable. */
    public static int getChineseDay(String time) {
        Calendar calendar = parseDay(time);
        return calendar == null ? 0 : calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** "yyyy-M" to "yyyy年M月"; other text comes back unchanged. */
    public static String getChineseTimeYearMonth(String yearMonth) {
        try {
            Date date = new SimpleDateFormat("yyyy-M").parse(yearMonth);
            return new SimpleDateFormat("yyyy年M月").format(date);
        } catch (ParseException | NullPointerException e) {
            return yearMonth;
        }
    }

    /** The previous month, formatted with the pattern. */
    public static String getLastMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /** First day ("yyyy-MM-dd") of the month of a date string starting "yyyy-M-d". */
    public static String getMonthFirstDay(String time) {
        Calendar calendar = parseDay(time);
        if (calendar == null) {
            return time;
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** Last day ("yyyy-MM-dd") of the month of a date string starting "yyyy-M-d". */
    public static String getMonthEndDay(String time) {
        Calendar calendar = parseDay(time);
        if (calendar == null) {
            return time;
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private static Calendar parseDay(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-M-d").parse(time));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Picker over the chosen fields (year, month, day, hour, minute, second).
     */
    public static TimePickerView initCustomTimePickerAllTime(Context context, String title,
                                                            boolean year, boolean month, boolean day,
                                                            boolean hour, boolean minute, boolean second,
                                                            boolean cyclic, CallBack callBack) {
        return build(context, title, new boolean[]{year, month, day, hour, minute, second}, cyclic, false, callBack);
    }

    /**
     * Year-month picker, with the day wheel too when day is set.
     */
    public static TimePickerView initCustomTimePickerToYear(Context context, String title, boolean day,
                                                           boolean cyclic, boolean centerLabel, CallBack callBack) {
        return build(context, title, new boolean[]{true, true, day, false, false, false}, cyclic, centerLabel, callBack);
    }

    private static TimePickerView build(Context context, String title, boolean[] type, boolean cyclic,
                                        boolean centerLabel, final CallBack callBack) {
        return new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                callBack.onTimeSelect(date, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                        c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
            }
        })
                .setType(type)
                .setTitleText(title)
                .isCyclic(cyclic)
                .isCenterLabel(centerLabel)
                .build();
    }
}

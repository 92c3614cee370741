/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): times as
 * "yyyy-MM-dd HH:mm:ss" text. */
package com.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static String getNowString() {
        return format().format(new Date());
    }

    /** (time1 - time2) in the given unit of milliseconds (1000 = seconds); -1 if either time does not parse. */
    public static long getTimeSpan(String time1, String time2, int unit) {
        try {
            return (format().parse(time1).getTime() - format().parse(time2).getTime()) / unit;
        } catch (ParseException e) {
            return -1;
        }
    }
}

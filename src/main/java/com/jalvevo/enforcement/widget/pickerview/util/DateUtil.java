package com.jalvevo.enforcement.widget.pickerview.util;

import java.util.Calendar;

/**
 * Date helpers of the picker; the general ones are inherited.
 */
public class DateUtil extends com.gallerix.base.utils.DateUtil {

    /** Whole calendar days from base to date (0 = same day, 1 = the next day, -1 = the day before). */
    public static int getDayOffset(long date, long base) {
        return (int) Math.round((noonOf(date) - noonOf(base)) / (24d * 60 * 60 * 1000));
    }

    private static long noonOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}

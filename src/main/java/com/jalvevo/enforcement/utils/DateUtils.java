package com.jalvevo.enforcement.utils;

import com.gallerix.base.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers of the enforcement screens; cutTime and the rest of DateUtil are inherited.
 */
public class DateUtils extends DateUtil {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getAllCurrentDate() {
        return new SimpleDateFormat(TYPE_01).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getSimpleCurrentDate() {
        return new SimpleDateFormat(TYPE_03).format(new Date());
    }

    /** "yyyy-MM-dd" (optionally with a time) to epoch milliseconds; 0 when unparseable. */
    public static long stringToStamp(String date) {
        if (isEmpty(date)) {
            return 0;
        }
        try {
            String pattern = date.trim().length() > 10 ? TYPE_01 : TYPE_03;
            return new SimpleDateFormat(pattern).parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}

package com.jalvevo.enforcement.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Reads a resident ID number: validity, birthday and age.
 */
public class IdNumParseUtils {

    /** True for a valid 15- or 18-digit ID (see StringUtils.IDCardValidate). */
    public static boolean IDCardValidate(String id) throws ParseException {
        if (!StringUtils.isEmpty(StringUtils.IDCardValidate(id))) {
            return false;
        }
        birthDate(id);
        return true;
    }

    /** Birthday as "yyyy-MM-dd". */
    public static String getBirthDay(String id) {
        String birth = birthDigits(id);
        return birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8);
    }

    /** Age in whole years today. */
    public static int getAgeByCertId(String id) throws ParseException {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate(id));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    private static Date birthDate(String id) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        return format.parse(birthDigits(id));
    }

    /** yyyyMMdd of an 18-digit ID, or of a 15-digit one (born 19yy). */
    private static String birthDigits(String id) {
        return id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
    }
}

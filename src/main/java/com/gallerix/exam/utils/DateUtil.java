/*
 * Date helpers for the exam screens. One shows a date picker that writes the chosen day as
 * zero-padded yyyy-MM-dd into a TextView and/or EditText. The others format the current time or a
 * time shifted by whole days as yyyy-MM-dd HH:mm:ss, and turn a yyyy-MM-dd string into epoch
 * milliseconds. Each call builds a new SimpleDateFormat in the device's default locale and time
 * zone.
 */
package com.gallerix.exam.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static final String DEFAULT_DATE_TIME_FOMRAT = "yyyy-MM-dd HH:mm:ss";

    public static void getData(Context context, final TextView textView, final EditText editText) {
        Calendar calendar = Calendar.getInstance();
        // 默认显示当前日期
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                System.out.println("年-->" + year + "月-->" + month + "日-->" + dayOfMonth);

                // DatePicker months are zero-based, so month + 1 is the calendar month. Index 8
                // gives 9, which is below 10 and becomes "09"; index 9 gives "10", which is used
                // as is.
                boolean flag = (month + 1) < 10 ? true : false;

                // Single-digit days are padded the same way, so day 5 becomes "05".
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);

                // Either target may be null and is then skipped; when both are given, both receive
                // the same text.
                if (textView != null) {
                    if (flag) {
                        textView.setText("" + year + "-" + "0" + (month + 1) + "-" + day);
                    } else {
                        textView.setText(year + "-" + (month + 1) + "-" + day);
                    }

                }
                if (editText != null) {
                    if (flag) {
                        editText.setText("" + year + "-" + "0" + (month + 1) + "-" + day);
                    } else {
                        editText.setText(year + "-" + (month + 1) + "-" + day);
                    }

                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 获取当前系统时间
     * @return
     */
    public static String getSystemDateTime(){
        SimpleDateFormat sDateFormat = new SimpleDateFormat(DEFAULT_DATE_TIME_FOMRAT);
        return sDateFormat.format(new java.util.Date());
    }

    public static String getAfterDate(int amount) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sDateFormat = new SimpleDateFormat(DEFAULT_DATE_TIME_FOMRAT);
        // Calendar.add rolls over month and year boundaries, so a positive amount moves forward
        // and a negative one moves back by whole days while keeping the current time of day.
        calendar.add(calendar.DATE, amount);//把日期往后增加amount天,正数往后推,负数往前移动
        return sDateFormat.format(calendar.getTime());
    }

    /**
     * string类型的日期转换为毫秒时间戳
     *
     * @param strTime
     *            要转换的string类型的时间
     * @return time
     */

    public static long stringToStamp(String strTime) {
        // Null input and unparseable input both return 0, so callers cannot tell these cases apart
        // from the epoch itself.
        if (strTime == null){
            return 0;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {//日期转换时，该日期的格式必须为 yyyy-MM-dd
            // The parsed time is midnight of that day in the default time zone; text after a valid
            // yyyy-MM-dd prefix is ignored by SimpleDateFormat.parse.
            date = formatter.parse(strTime);
        }catch (ParseException e){
            e.printStackTrace();
        }
        if (date == null){
            return 0;
        }
        return date.getTime();//返回毫秒数
    }

}

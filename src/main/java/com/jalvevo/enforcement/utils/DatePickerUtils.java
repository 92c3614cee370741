package com.jalvevo.enforcement.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Date fields filled through a date-picker dialog ("yyyy-MM-dd"); see UIHelper.
 */
public class DatePickerUtils {

    public static void getDate(EditText editText, Context context) {
        UIHelper.showDatePicerDialog(context, editText);
    }

    public static void getDateString(TextView textView, Context context) {
        UIHelper.showDatePicerDialog(context, textView);
    }
}

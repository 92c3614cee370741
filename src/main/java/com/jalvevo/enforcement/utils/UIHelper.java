package com.jalvevo.enforcement.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

/**
 * Toasts, the soft keyboard and the date-picker dialogs that fill a date field ("yyyy-MM-dd").
 */
public class UIHelper {
    private static Context sContext;
    private static Dialog sDialog;
    /** Drops sDialog once that dialog is closed, so it does not keep its activity. */
    private static final DialogInterface.OnDismissListener FORGET_DIALOG = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface d) {
            if (sDialog == d) {
                sDialog = null;
            }
        }
    };

    /** Keeps the application context for showToast. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        if (sContext != null) {
            Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Opens a date picker on today's date; the picked date is written into the field. */
    public static void showDatePicerDialog(Context context, TextView target) {
        showDateDialog(context, target, false);
    }

    /**
     * Shows the caller's date dialog with "确定" running onConfirm (which reads the picker and
     * fills the field itself) and "取消" closing it.
     */
    public static void showDatePicerDialog(Context context, TextView target, DatePickerDialog dialog,
                                           DialogInterface.OnClickListener onConfirm) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", onConfirm);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        dialog.setOnDismissListener(FORGET_DIALOG);
        sDialog = dialog;
        dialog.show();
    }

    /** Like showDatePicerDialog, but days before today cannot be picked. */
    public static void showRestrictDatePicerDialog(Context context, TextView target) {
        showDateDialog(context, target, true);
    }

    /** Closes the dialog last opened here, if it is still showing. */
    public static void dismissDialog() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    private static void showDateDialog(Context context, final TextView target, boolean fromToday) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        if (fromToday) {
            dialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
        }
        dialog.setOnDismissListener(FORGET_DIALOG);
        sDialog = dialog;
        dialog.show();
    }
}

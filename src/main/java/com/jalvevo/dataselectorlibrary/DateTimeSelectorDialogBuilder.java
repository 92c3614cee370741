/*
 * Builds an AlertDialog whose content stacks a DatePicker above a 24-hour TimePicker. The dialog
 * and both pickers are made once per builder. Showing the same builder again therefore keeps the
 * last selection, while getInstance always starts fresh. Saving reads both pickers at click time
 * and passes one formatted string to the listener. A listener set at any point before the click is
 * used.
 */
package com.jalvevo.dataselectorlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog with a date picker and a 24-hour time picker; saving reports "yyyy-MM-dd HH:mm".
 */
public class DateTimeSelectorDialogBuilder {

    /**
     * Receives the text of both pickers in one string when 保存 is pressed.
     */
    public interface OnSaveListener {
        void onSaveSelectedDate(String date);
    }

    private final AlertDialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    /**
     * Not final, because it is set after construction. It is read only inside the save click, so
     * while it is null, saving just closes the dialog.
     */
    private OnSaveListener onSaveListener;

    private DateTimeSelectorDialogBuilder(Context context) {
        datePicker = new DatePicker(context);
        // Turns off the calendar view beside the date fields, so the date is picked from the
        // fields alone.
        datePicker.setCalendarViewShown(false);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        // The date picker already opens on today. The time picker is set here to the current hour
        // and minute.
        Calendar now = Calendar.getInstance();
        timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(now.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Without a listener the click does nothing beyond the dialog closing
                        // itself.
                        if (onSaveListener != null) {
                            onSaveListener.onSaveSelectedDate(getSelected());
                        }
                    }
                })
                .create();
    }

    /** A new builder; the dialog keeps its selection between shows. */
    public static DateTimeSelectorDialogBuilder getInstance(Context context) {
        // Each call builds new pickers and a new dialog, so no state is shared between instances.
        return new DateTimeSelectorDialogBuilder(context);
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.onSaveListener = listener;
    }

    public void show() {
        dialog.show();
    }

    private String getSelected() {
        // getMonth() is zero-based, hence the + 1. Every part is zero-padded: month index 0
        // becomes "01", and hour 9 with minute 5 becomes "09:05". The fixed locale keeps the
        // digits ASCII.
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", datePicker.getYear(),
                datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
    }
}

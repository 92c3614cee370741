/* Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: a dialog with year, month, day,
 * hour and minute wheels (NumberPickers) kept inside the configured ranges; the pick is returned zero-padded. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * This stub builds a new AlertDialog with five NumberPicker wheels on each show(), where the
 * library draws its own wheel views in a bottom popup. Each change of year, month, day or hour
 * reruns refreshRanges, so a wheel's range always follows the values above it.
 */
public class DateTimePicker {
    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final Activity activity;
    private int startYear = 2010, startMonth = 1, startDay = 1, endYear = 2030, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int selYear, selMonth, selDay, selHour, selMinute;
    private int topLineColor = 0xFFDDDDDD, labelTextColor = 0xFF0288CE, dividerColor = 0xFF0288CE;
    private OnYearMonthDayTimePickListener listener;
    private NumberPicker year, month, day, hour, minute;

    /**
     * timeMode is ignored: the hour and minute wheels always appear, with hours limited only by
     * the time range. In the library's picker, the time mode decides whether and how the time is
     * shown.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selYear = year;
        selMonth = month;
        selDay = day;
        selHour = hour;
        selMinute = minute;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        View divider = new View(activity);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        year = wheel(wheels, "年");
        month = wheel(wheels, "月");
        day = wheel(wheels, "日");
        hour = wheel(wheels, "时");
        minute = wheel(wheels, "分");
        year.setMinValue(startYear);
        year.setMaxValue(Math.max(startYear, endYear));
        year.setValue(selYear);
        month.setValue(selMonth);
        day.setValue(selDay);
        hour.setValue(selHour);
        minute.setValue(selMinute);
        refreshRanges();
        NumberPicker.OnValueChangeListener onChange = (p, oldVal, newVal) -> refreshRanges();
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        hour.setOnValueChangedListener(onChange);
        new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onDateTimePicked(String.valueOf(year.getValue()), pad(month.getValue()),
                                pad(day.getValue()), pad(hour.getValue()), pad(minute.getValue()));
                    }
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout parent, String label) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMaxValue(9999);
        parent.addView(picker);
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(labelTextColor);
        text.setPadding(4, 0, 12, 0);
        parent.addView(text);
        return picker;
    }

    /** Narrows month, day and minute to the ranges allowed by the values above them. */
    private void refreshRanges() {
        int y = year.getValue();
        setRange(month, y == startYear ? startMonth : 1, y == endYear ? endMonth : 12);
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, 1);
        setRange(day, y == startYear && m == startMonth ? startDay : 1,
                y == endYear && m == endMonth ? Math.min(endDay, c.getActualMaximum(Calendar.DAY_OF_MONTH))
                        : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(hour, startHour, endHour);
        int h = hour.getValue();
        setRange(minute, h == startHour ? startMinute : 0, h == endHour ? endMinute : 59);
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        int value = Math.max(min, Math.min(Math.max(min, max), picker.getValue()));
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(min, max));
        picker.setMinValue(min);
        picker.setValue(value);
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}

/* Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: year..second wheels (those
 * switched on by setType, starting at now, within 1900-2100); confirm (or returnData()) reports the time to
 * OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final int[] values = new int[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = calendar(1900, 0, 1, 0, 0, 0);
        end = calendar(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                final String label = options.labels[i] == null ? "" : options.labels[i];
                final boolean year = i == 0;
                pickers[i] = addWheel(options.centerLabel ? label : null);
                pickers[i].setFormatter(v -> (year ? String.valueOf(v) : String.format(Locale.US, "%02d", v))
                        + (options.centerLabel ? "" : label));
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    for (int k = 0; k < 6; k++) {
                        if (pickers[k] != null) {
                            values[k] = pickers[k].getValue();
                        }
                    }
                    refresh();
                });
            }
        }
        setDate(Calendar.getInstance());
    }

    private void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            values[i] = field(date, i);
        }
        refresh();
    }

    /** Reports the wheels' current time to the listener (used by custom layouts' confirm buttons). */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            options.timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }

    @Override
    protected void onConfirm() {
        returnData();
    }

    /** Clamps every field from the year down, narrowing a field to the range ends while the fields above sit on them. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = i == 1 || i == 2 ? 1 : 0;
            int hi = i == 0 ? field(end, 0) : i == 1 ? 12 : i == 2 ? daysIn(values[0], values[1]) : i == 3 ? 23 : 59;
            if (atStart) {
                lo = Math.max(lo, field(start, i));
            }
            if (atEnd) {
                hi = Math.min(hi, field(end, i));
            }
            hi = Math.max(lo, hi);
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            if (pickers[i] != null) {
                pickers[i].setMinValue(0);
                pickers[i].setMaxValue(hi);
                pickers[i].setMinValue(lo);
                pickers[i].setValue(values[i]);
            }
            atStart &= values[i] == field(start, i);
            atEnd &= values[i] == field(end, i);
        }
    }

    private static int field(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private static int daysIn(int year, int month) {
        Calendar c = calendar(year, month - 1, 1, 0, 0, 0);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendar(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }
}

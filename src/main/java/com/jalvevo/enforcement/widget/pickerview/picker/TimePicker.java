/*
 * Builds one NumberPicker per chosen field and keeps the picked numbers in values, indices 0 to 4
 * for year, month (1-based), day, hour and minute. Each wheel shows positions into a per-field
 * list of allowed numbers. A wheel change stores its number and refresh rebuilds every list from
 * the year down, so the day list follows the month and a range end limits a lower field only while
 * every higher one sits at that end. Confirm turns values into a Date through millis.
 */
package com.jalvevo.enforcement.widget.pickerview.picker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jalvevo.enforcement.widget.PickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wheel time picker shown in a PickerDialog. The type is a sum of TYPE_* flags choosing the
 * wheels (e.g. 7 = year, month, day; 31 = down to minutes). Choices stay inside the range; the
 * minute wheel moves in steps of the minute offset. Confirm reports the time to the listener.
 */
public class TimePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    /**
     * Parallel to FIELDS: index i in both arrays means the same field throughout the class.
     */
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        /** Text of one wheel entry: type is the wheel's TYPE_*, value the number, date the entry's time. */
        CharSequence format(TimePicker picker, int type, int value, long date);
    }

    /** "2019年", "03月", "08日", "09时", "30分". */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int value, long date) {
            switch (type) {
                case TYPE_YEAR:
                    return value + "年";
                case TYPE_MONTH:
                    return String.format(Locale.CHINA, "%02d月", value);
                case TYPE_DAY:
                    return String.format(Locale.CHINA, "%02d日", value);
                case TYPE_HOUR:
                    return String.format(Locale.CHINA, "%02d时", value);
                default:
                    return String.format(Locale.CHINA, "%02d分", value);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private PickerDialog dialog;
        private boolean containsEndDate = true;
        private int minuteStep = 1;
        private long start, end;
        private long selected = System.currentTimeMillis();
        private Formatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            // The default range is ten years on either side of the moment the builder is made.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -10);
            start = c.getTimeInMillis();
            c.add(Calendar.YEAR, 20);
            end = c.getTimeInMillis();
        }

        public Builder dialog(PickerDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        /** Whether the range end itself may be picked (default true). */
        public Builder setContainsEndDate(boolean containsEndDate) {
            this.containsEndDate = containsEndDate;
            return this;
        }

        /** Step of the minute wheel, in minutes. */
        public Builder setTimeMinuteOffset(int minutes) {
            // At least 1, because refresh steps its minute loop by this amount.
            this.minuteStep = Math.max(1, minutes);
            return this;
        }

        public Builder setRangDate(long start, long end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            this.selected = millis;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }

    private final int type;
    private final OnTimeSelectListener listener;
    private final PickerDialog dialog;
    private final Formatter formatter;
    private final int minuteStep;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[5];
    /**
     * One list per field, hidden ones included, so indices match TYPES; a wheel's value is a
     * position in its list.
     */
    private final List<List<Integer>> options = new ArrayList<>();
    private final int[] values = new int[5];
    private Object tag;

    private TimePicker(Builder b) {
        type = b.type;
        listener = b.listener;
        formatter = b.formatter;
        minuteStep = b.minuteStep;
        start.setTimeInMillis(b.start);
        // Leaving out the end takes one millisecond off, so an end at midnight makes 23:59 of the
        // day before the last choice.
        end.setTimeInMillis(b.containsEndDate ? b.end : b.end - 1);
        dialog = b.dialog != null ? b.dialog : new PickerDialog();
        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 5; i++) {
            options.add(new ArrayList<Integer>());
            if ((type & TYPES[i]) != 0) {
                final NumberPicker wheel = new NumberPicker(b.context);
                // Blocking descendants keeps the wheel's text field from taking focus and keyboard
                // input.
                wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                wheel.setWrapSelectorWheel(false);
                final int index = i;
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // newVal is a position; the stored value is the number at that position.
                        values[index] = options.get(index).get(newVal);
                        refresh();
                    }
                });
                wheels[i] = wheel;
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        setSelectedDate(b.selected);
        dialog.setPickerView(b.context, row, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTimeSelect(TimePicker.this, new Date(millis(values)));
                }
            }
        });
    }

    public PickerDialog dialog() {
        return dialog;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Moves the wheels to this time (kept inside the range); hidden time wheels count as 0. */
    public void setSelectedDate(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        for (int i = 0; i < 5; i++) {
            // Hidden date fields still take the given time, while hidden time fields become 0, so
            // type 7 with 14:35 selects midnight.
            values[i] = (type & TYPES[i]) != 0 || i < 3 ? value(c, i) : 0;
        }
        refresh();
    }

    public void show() {
        dialog.showDialog();
    }

    /** Recomputes each wheel's choices from the year down, narrowing them at the range ends. */
    private void refresh() {
        // Each flag stays true only while every shown higher field equals that range end, so
        // narrowing cascades: with start 2015-03-10 and 2015 chosen, months begin at 3, and with
        // March chosen too, days begin at 10.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 5; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int lo = i == 1 || i == 2 ? 1 : 0;
            int hi = i == 0 ? end.get(Calendar.YEAR) : i == 1 ? 12 : i == 2 ? daysIn(values[0], values[1]) : i == 3 ? 23 : 59;
            if (i == 0) {
                lo = start.get(Calendar.YEAR);
            }
            if (atStart) {
                lo = Math.max(lo, value(start, i));
            }
            if (atEnd) {
                hi = Math.min(hi, value(end, i));
            }
            List<Integer> choices = options.get(i);
            choices.clear();
            int step = i == 4 ? minuteStep : 1;
            // Minutes count from 0, so every choice is a multiple of the step, and values below lo
            // are dropped: step 15 with lo 20 leaves 30 and 45.
            for (int v = i == 4 ? 0 : lo; v <= hi; v += step) {
                if (v >= lo) {
                    choices.add(v);
                }
            }
            // Happens when no step fits, e.g. lo 50 with step 15; the bound itself becomes the
            // only choice.
            if (choices.isEmpty()) {
                choices.add(lo);
            }
            int pos = 0;
            // Picks the first choice not below the old value, otherwise the last: day 31 becomes
            // 28 after switching to February 2019.
            while (pos < choices.size() - 1 && choices.get(pos) < values[i]) {
                pos++;
            }
            values[i] = choices.get(pos);
            show(i, pos);
            atStart &= values[i] == value(start, i);
            atEnd &= values[i] == value(end, i);
        }
    }

    private void show(int i, int pos) {
        List<Integer> choices = options.get(i);
        String[] labels = new String[choices.size()];
        // A copy, so each label's time varies this field without touching the real selection.
        int[] probe = values.clone();
        for (int k = 0; k < labels.length; k++) {
            probe[i] = choices.get(k);
            labels[k] = String.valueOf(formatter.format(this, TYPES[i], choices.get(k), millis(probe)));
        }
        NumberPicker wheel = wheels[i];
        // The old labels are dropped first, so they never have to match the new min and max while
        // the range changes.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(pos);
    }

    private static int value(Calendar c, int i) {
        // Calendar months count from 0, while values counts from 1.
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private static long millis(int[] v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear leaves seconds and milliseconds at 0; the day is capped at the month's length, so
        // 31 in April becomes 30.
        c.set(v[0], v[1] - 1, Math.min(v[2], daysIn(v[0], v[1])), v[3], v[4], 0);
        return c.getTimeInMillis();
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 keeps the date inside the month; year 2020, month 2 gives 29.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

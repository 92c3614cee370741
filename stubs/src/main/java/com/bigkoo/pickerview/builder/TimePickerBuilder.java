/* Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: builds a time picker. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    /**
     * The stub's TimePickerView never reads this flag; in Android-PickerView it decides whether
     * the wheels loop.
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}

/* Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: one to three linked wheels of
 * options; confirming reports the picked indexes to OnOptionsSelectListener. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Level 2 and 3 lists are indexed by the picks above them; null leaves that level out. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel(null);
        wheel2 = items2 != null ? addWheel(null) : null;
        wheel3 = items2 != null && items3 != null ? addWheel(null) : null;
        fill(wheel1, items1);
        wheel1.setOnValueChangedListener((p, o, n) -> linkLevels());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((p, o, n) -> linkLevels());
        }
        linkLevels();
    }

    /** Refills the lower wheels from the current picks, keeping their positions where they still fit. */
    private void linkLevels() {
        int i1 = wheel1.getValue();
        if (wheel2 != null) {
            fill(wheel2, i1 < items2.size() ? items2.get(i1) : null);
        }
        if (wheel3 != null) {
            List<List<T>> level3 = i1 < items3.size() ? items3.get(i1) : null;
            int i2 = wheel2.getValue();
            fill(wheel3, level3 != null && i2 < level3.size() ? level3.get(i2) : null);
        }
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.min(picker.getValue(), texts.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
    }

    @Override
    protected void onConfirm() {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), clickView);
        }
    }
}

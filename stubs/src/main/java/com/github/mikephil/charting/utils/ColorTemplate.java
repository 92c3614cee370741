/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: colour helpers. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /** A legend entry with this colour is drawn without a form. */
    public static final int COLOR_SKIP = 0x00112233;

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}

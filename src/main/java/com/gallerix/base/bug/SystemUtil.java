package com.gallerix.base.bug;

import android.os.Build;

/**
 * Device facts written into the bug reports.
 */
public class SystemUtil {

    /** Maker, e.g. "Xiaomi". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** Model name. */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** Android version, e.g. "9". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}

/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: debug logging. */
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }
}

/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: strings kept in the app's "config" SharedPreferences. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** @return the saved value, or null when none was saved. */
    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}

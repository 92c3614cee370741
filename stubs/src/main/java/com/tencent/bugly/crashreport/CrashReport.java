/* Stand-in for Tencent Bugly's crash reporting (a service, not rebuilt here): the served SDK reports to its own
 * servers, which cannot be reached from this host. This one keeps crash reporting local: it logs where a crash would
 * have been reported from. */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting kept local for " + context.getPackageName());
    }
}

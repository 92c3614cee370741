/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): finds the running
 * Application for the other utilities. */
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {
    private static Application app;

    private Utils() {
    }

    /** The process's Application, read once through the framework's AppGlobals (no init call needed). */
    static synchronized Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("No application available", e);
            }
            if (app == null) {
                throw new IllegalStateException("No application available");
            }
        }
        return app;
    }
}

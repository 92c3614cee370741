/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): error logging tagged
 * with the calling class. */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    /** Logs all contents, space-separated, at error level. */
    public static void e(Object... contents) {
        StringBuilder message = new StringBuilder();
        if (contents == null) {
            message.append("null");
        } else {
            for (Object content : contents) {
                if (message.length() > 0) {
                    message.append(' ');
                }
                message.append(content);
            }
        }
        // Logs just the joined text; by default the library also prints a border and a head line
        // with the thread and the caller.
        Log.e(callerTag(), message.toString());
    }

    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.equals(LogUtils.class.getName())) {
                String simple = name.substring(name.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }
}

/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): process names. */
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/" + Process.myPid() + "/cmdline")) {
            byte[] buffer = new byte[256];
            int n = in.read(buffer);
            int end = 0;
            while (end < n && buffer[end] != 0) {
                end++;
            }
            if (end > 0) {
                return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
            }
        } catch (Exception ignored) {
        }
        for (ActivityManager.RunningAppProcessInfo info : running()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }

    /** The name of the first process in the foreground, "" if none is. */
    public static String getForegroundProcessName() {
        // Reads only the running-process list; when that finds no foreground process, the library
        // also tries usage statistics and opens the usage-access settings if that permission is
        // missing.
        for (ActivityManager.RunningAppProcessInfo info : running()) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return info.processName;
            }
        }
        return "";
    }

    public static boolean isMainProcess() {
        return Utils.getApp().getPackageName().equals(getCurrentProcessName());
    }

    private static List<ActivityManager.RunningAppProcessInfo> running() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        return list == null ? java.util.Collections.<ActivityManager.RunningAppProcessInfo>emptyList() : list;
    }
}

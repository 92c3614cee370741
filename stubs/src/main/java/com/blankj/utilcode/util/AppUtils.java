/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): facts about this app. */
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class AppUtils {
    private AppUtils() {
    }

    /** Whether one of this app's processes is running in the foreground. */
    public static boolean isAppForeground() {
        Application app = Utils.getApp();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(app.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** This app's label, package, version and icon; null if the package manager does not know it. */
    public static AppInfo getAppInfo() {
        Application app = Utils.getApp();
        PackageManager pm = app.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
            ApplicationInfo ai = pi.applicationInfo != null ? pi.applicationInfo : app.getApplicationInfo();
            return new AppInfo(String.valueOf(ai.loadLabel(pm)), pi.packageName, pi.versionName, pi.versionCode,
                    ai.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static class AppInfo {
        private final String name;
        private final String packageName;
        private final String versionName;
        private final int versionCode;
        private final Drawable icon;

        public AppInfo(String name, String packageName, String versionName, int versionCode, Drawable icon) {
            this.name = name;
            this.packageName = packageName;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public Drawable getIcon() {
            return icon;
        }
    }
}

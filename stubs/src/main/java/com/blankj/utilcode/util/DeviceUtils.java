/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): device facts. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Settings.Secure.ANDROID_ID, or "" for the well-known broken value. */
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || "9774d56d682e549c".equals(id) ? "" : id;
    }

    /** The hardware address of wlan0 (or the first interface that has one), "" if none can be read. */
    public static String getMacAddress() {
        try {
            String found = "";
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                if ("wlan0".equals(ni.getName())) {
                    return sb.toString();
                }
                if (found.isEmpty()) {
                    found = sb.toString();
                }
            }
            return found;
        } catch (Exception e) {
            return "";
        }
    }

    /** A stable id: derived from ANDROID_ID when there is one, else a random UUID kept in preferences. */
    public static String getUniqueDeviceId() {
        String androidId = getAndroidID();
        if (!androidId.isEmpty()) {
            return "2" + UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        }
        SharedPreferences sp = Utils.getApp().getSharedPreferences("Utils", Context.MODE_PRIVATE);
        String id = sp.getString("KEY_UDID", null);
        if (id == null) {
            id = "9" + UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("KEY_UDID", id).apply();
        }
        return id;
    }

    /** Whether an su binary is present in one of the usual places. */
    public static boolean isDeviceRooted() {
        String[] dirs = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
                "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/usr/bin/", "/vendor/bin/"};
        for (String dir : dirs) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /** Build-property heuristics for the common emulators. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys") || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT) || "robolectric".equals(Build.FINGERPRINT);
    }

    /** Whether the screen is of large size class or bigger. */
    public static boolean isTablet() {
        return (Utils.getApp().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}

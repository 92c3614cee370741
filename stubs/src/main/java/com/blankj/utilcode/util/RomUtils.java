/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): the vendor ROM's
 * name and version, read from the build properties. */
package com.blankj.utilcode.util;

import android.os.Build;

public final class RomUtils {
    /** Brand -> system property that carries that vendor's ROM version. */
    private static final String[][] ROMS = {
            {"huawei", "ro.build.version.emui"}, {"honor", "ro.build.version.emui"},
            {"xiaomi", "ro.build.version.incremental"}, {"redmi", "ro.build.version.incremental"},
            {"oppo", "ro.build.version.opporom"}, {"realme", "ro.build.version.opporom"},
            {"vivo", "ro.vivo.os.build.display.id"}, {"oneplus", "ro.rom.version"},
            {"meizu", "ro.build.display.id"}, {"samsung", "ro.build.version.incremental"},
    };

    private RomUtils() {
    }

    public static RomInfo getRomInfo() {
        String brand = (Build.BRAND == null ? "" : Build.BRAND).toLowerCase();
        String manufacturer = (Build.MANUFACTURER == null ? "" : Build.MANUFACTURER).toLowerCase();
        // Only these ten brands are known here; the library's table lists many more, such as
        // lenovo, zte and nubia, which in this stub fall through to the manufacturer name.
        for (String[] rom : ROMS) {
            if (brand.contains(rom[0]) || manufacturer.contains(rom[0])) {
                String version = systemProperty(rom[1]);
                return new RomInfo(rom[0], version.isEmpty() ? Build.DISPLAY : version);
            }
        }
        return new RomInfo(manufacturer, Build.DISPLAY);
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static class RomInfo {
        private final String name;
        private final String version;

        public RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}

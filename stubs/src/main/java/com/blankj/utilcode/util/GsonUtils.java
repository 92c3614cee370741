/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is AndroidX-based): JSON through Gson,
 * nulls kept and HTML not escaped. */
package com.blankj.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtils {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

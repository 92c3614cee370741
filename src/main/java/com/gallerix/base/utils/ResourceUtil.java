package com.gallerix.base.utils;

import android.content.Context;

/**
 * Looks resources up by name, e.g. the menu icons whose drawable names come from the server.
 */
public class ResourceUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The id of the app drawable with this name, 0 when there is none. */
    public static int getDrawableId(String name) {
        if (sContext == null || name == null) {
            return 0;
        }
        return sContext.getResources().getIdentifier(name, "drawable", sContext.getPackageName());
    }
}

package com.gallerix.base;

import android.content.Context;

/**
 * Entry point of the shared base module: the host app hands it a context once (the main screens
 * do so before NetworkManager is configured), and the module's classes read it back from here.
 */
public class CommonModule {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}

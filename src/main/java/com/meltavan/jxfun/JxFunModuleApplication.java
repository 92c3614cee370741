package com.meltavan.jxfun;

import android.app.Application;

/**
 * Application of the jxfun module when it runs on its own; inside the enforcement app only its
 * constants are used.
 */
public class JxFunModuleApplication extends Application {
    /** Key that goes into the signature of the statistics queries (placeholder, like the secret). */
    public static final String PARKKEY = "YOUR_PARK_KEY";
}

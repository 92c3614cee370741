/* Stand-in for LitePal (org.litepal), not served by Maven Central: entry point that binds the library to
 * the application context. */
package org.litepal;

import android.content.Context;

public class LitePal {

    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

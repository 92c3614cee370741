/* Stand-in for SpringView (com.liaoinstan.springview), not served by Maven Central: dp to px with the system
 * display density. */
package com.liaoinstan.springview.utils;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

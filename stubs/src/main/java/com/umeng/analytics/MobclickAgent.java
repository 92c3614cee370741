/* Stand-in for Umeng analytics (com.umeng.analytics), replaced by a stand-in (the served jar fails bytecode
 * verification on the test JVM): keeps the page-collection mode; nothing is sent over the network. */
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i("MobclickAgent", "page collection mode " + pageMode);
    }
}

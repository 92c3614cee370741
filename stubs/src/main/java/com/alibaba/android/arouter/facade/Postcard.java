/* Stand-in for ARouter (com.alibaba.android.arouter; the served arouter-api cannot init under Robolectric): a route
 * path with the extras to start it with. */
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the activity routed at this path; returns null, as for any activity route. */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}

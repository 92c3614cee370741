package com.jalvevo.enforcement.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jalvevo.enforcement.R;

/**
 * Follows the activities' lifecycle for the whole app and logs each screen as it is created and
 * destroyed. A screen's title 返回 (toolbar_back, also in a fragment) that has no click listener of
 * its own leaves the screen as the back key does.
 */
public class BaseLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "BaseLifecycleCallback";
    private static final BaseLifecycleCallback INSTANCE = new BaseLifecycleCallback();
    private Application registered;

    public static BaseLifecycleCallback getInstance() {
        return INSTANCE;
    }

    /** Registers with the application; later calls for the same application do nothing. */
    public void init(Application application) {
        if (registered != application) {
            application.registerActivityLifecycleCallbacks(this);
            registered = application;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "created: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // a fragment's views stand only once the screen has started
        View back = activity.findViewById(R.id.toolbar_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "destroyed: " + activity.getClass().getSimpleName());
    }
}

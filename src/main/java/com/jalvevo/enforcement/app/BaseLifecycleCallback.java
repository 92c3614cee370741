package com.jalvevo.enforcement.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Follows the activities' lifecycle for the whole app and logs each screen as it is created and
 * destroyed.
 */
public class BaseLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "BaseLifecycleCallback";
    private static final BaseLifecycleCallback INSTANCE = new BaseLifecycleCallback();
    private boolean registered;

    public static BaseLifecycleCallback getInstance() {
        return INSTANCE;
    }

    /** Registers with the application; later calls do nothing. */
    public void init(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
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

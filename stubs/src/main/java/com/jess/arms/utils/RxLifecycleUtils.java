/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: ties a stream to the lifecycle of the screen showing it. */
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** The stream ends when the view's activity or fragment reaches the matching end of its lifecycle. */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view cannot be null");
        Preconditions.checkState(view instanceof LifecycleProvider, "view is not a LifecycleProvider");
        return ((LifecycleProvider<?>) view).bindToLifecycle();
    }
}

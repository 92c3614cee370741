/*
 * Binds the four title-bar views of VideoPermissionsActivity by ID into its fields, using the
 * window's decor view as the root when no view is given. A missing view, or one of another type,
 * fails with an exception. unbind nulls those fields and the target, and a second call throws
 * IllegalStateException; the activity finds the spinner and the change button itself.
 */
package com.example.video_permissions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoPermissionsActivity_ViewBinding implements Unbinder {
    private VideoPermissionsActivity target;

    @UiThread
    public VideoPermissionsActivity_ViewBinding(VideoPermissionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPermissionsActivity_ViewBinding(VideoPermissionsActivity target, View source) {
        this.target = target;

        target.commonTitleBarLayoutLeft = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'commonTitleBarLayoutLeft'", LinearLayout.class);
        target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
        target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPermissionsActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBarLayoutLeft = null;
        target.commonTitleBarTvTitle = null;
        target.toolbarRightBtn = null;
        target.titlebar = null;
    }
}

/*
 * Binds YnVideoPlayActivity's back image and title fields under a root view and sends debounced
 * back clicks to onClick(), which finishes the activity. unbind() clears the fields and the
 * listener, and a second call throws.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class YnVideoPlayActivity_ViewBinding implements Unbinder {
    private YnVideoPlayActivity target;

    private View view2131755745;

    @UiThread
    public YnVideoPlayActivity_ViewBinding(YnVideoPlayActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YnVideoPlayActivity_ViewBinding(final YnVideoPlayActivity target, View source) {
        this.target = target;

        // Fails with an exception if include_back is missing from the layout.
        view2131755745 = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view2131755745, R.id.include_back, "field 'includeBack'", ImageView.class);
        ((View) view2131755745).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YnVideoPlayActivity target = this.target;
        // The target is nulled on the first call, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeBack = null;
        target.includeTitle = null;

        ((View) view2131755745).setOnClickListener(null);
        view2131755745 = null;
    }
}

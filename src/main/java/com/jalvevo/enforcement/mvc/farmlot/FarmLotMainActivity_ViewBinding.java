/*
 * Assigns FarmLotMainActivity's three @BindView fields from its layout and clears them on unbind,
 * without installing listeners. The one-argument constructor binds against the window decor view,
 * so the content view must already be set. Each lookup throws if its id is missing or the view has
 * a different type.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FarmLotMainActivity_ViewBinding implements Unbinder {
    private FarmLotMainActivity target;

    @UiThread
    public FarmLotMainActivity_ViewBinding(FarmLotMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FarmLotMainActivity_ViewBinding(FarmLotMainActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.login_role = Utils.findRequiredViewAsType(source, R.id.login_role, "field 'login_role'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FarmLotMainActivity target = this.target;
        // A second call finds target already null and throws, because target is cleared before the
        // fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.login_role = null;
    }
}

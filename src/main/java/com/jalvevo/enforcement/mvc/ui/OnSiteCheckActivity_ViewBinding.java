/*
 * Connects OnSiteCheckActivity's view fields and its click handler to the layout. The constructor
 * looks up each required id under source, checks its type, and stores the view on the activity.
 * The back and right icons also get debouncing listeners that forward to the activity's onClick.
 * unbind reverses this: it nulls the fields, detaches both listeners and rejects a second call.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class OnSiteCheckActivity_ViewBinding implements Unbinder {
    private OnSiteCheckActivity target;

    private View includeBackView;
    private View includeRightView;

    @UiThread
    public OnSiteCheckActivity_ViewBinding(OnSiteCheckActivity target) {
        // Uses the activity window's decor view as the search root, so every bound id must be
        // present in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnSiteCheckActivity_ViewBinding(final OnSiteCheckActivity target, View source) {
        this.target = target;

        View view;
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        // One lookup serves both the field and the click handler; the view is kept so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
        includeBackView = view;
        // The debouncing listener drops rapid repeat taps before calling target.onClick, which
        // finishes the screen or prints depending on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_right, "field 'includeRight' and method 'onClick'");
        target.includeRight = Utils.castView(view, R.id.include_right, "field 'includeRight'", ImageView.class);
        includeRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnSiteCheckActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails fast instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeTitle = null;
        target.pullLoadMoreRecyclerView = null;
        target.includeBack = null;
        target.includeRight = null;
        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.searchBtn = null;

        // Removing the listeners drops the reference to the activity that the anonymous listener
        // classes hold through the views.
        includeBackView.setOnClickListener(null);
        includeBackView = null;
        includeRightView.setOnClickListener(null);
        includeRightView = null;
    }

}

/*
 * Looks up the approval list screen's views inside a root view, stores them in fields of a
 * FarmLotApprovalManagerActivity, and sends taps on two of those views to that activity's
 * onClick(View). The constructor does all the lookups and attaches both listeners in one pass.
 * unbind() later nulls the same fields and detaches both listeners, and a second call throws.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FarmLotApprovalManagerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(). When it is null, the binding has been cleared.
     */
    private FarmLotApprovalManagerActivity target;

    private View view2131230928;
    private View view2131230930;

    @UiThread
    public FarmLotApprovalManagerActivity_ViewBinding(FarmLotApprovalManagerActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        // Otherwise each required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FarmLotApprovalManagerActivity_ViewBinding(final FarmLotApprovalManagerActivity target, View source) {
        this.target = target;

        View view;
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        // A single lookup serves both the field and the click listener, and castView then checks
        // that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
        target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        view2131230928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same onClick and pass it the tapped view. That argument
                // is the only thing that tells the two views apart.
                target.onClick(v);
            }
        });
        target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
        target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
        target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
        // This view gets a listener but no activity field, so the View reference kept below is
        // what lets unbind() reach it.
        view = Utils.findRequiredView(source, R.id.include_right2, "method 'onClick'");
        view2131230930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FarmLotApprovalManagerActivity target = this.target;
        // A repeated unbind() stops here instead of dereferencing the View fields that were
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.pullLoadMoreRecyclerView = null;
        target.searchBtn = null;
        target.llViewDefault = null;
        target.data_count_layout = null;
        target.data_count = null;

        // Each listener is removed before its reference is dropped. The anonymous listener holds
        // the activity, so leaving it attached would keep the activity reachable from the view.
        view2131230928.setOnClickListener(null);
        view2131230928 = null;
        view2131230930.setOnClickListener(null);
        view2131230930 = null;
    }
}

/*
 * Connects FarmLotListForCheckActivity's @BindView fields and @OnClick handler to views in its
 * layout, and later clears them. The constructor looks up each id under source, assigns the field,
 * and gives the scan icon and include_right2 DebouncingOnClickListeners that forward to
 * target.onClick. Both listener views are kept in fields so that unbind can detach them.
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

public class FarmLotListForCheckActivity_ViewBinding implements Unbinder {
    private FarmLotListForCheckActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f100141;
    private View view7f100a7d;

    @UiThread
    public FarmLotListForCheckActivity_ViewBinding(FarmLotListForCheckActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FarmLotListForCheckActivity_ViewBinding(final FarmLotListForCheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not an EditText; the
        // quoted text names the field in that error.
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        // One lookup serves both the field and the click handler, so a single error message covers
        // both.
        view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
        target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        view7f100141 = view;
        // The debouncing listener drops a click that follows another too closely, so onClick does
        // not open the scanner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
        target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
        target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
        // include_right2 has no field in the activity, only the click handler.
        view = Utils.findRequiredView(source, R.id.include_right2, "method 'onClick'");
        view7f100a7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FarmLotListForCheckActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.pullLoadMoreRecyclerView = null;
        target.searchBtn = null;
        target.llViewDefault = null;
        target.data_count_layout = null;
        target.data_count = null;

        // Detaching the listeners breaks the views' reference to target through the anonymous
        // classes.
        view7f100141.setOnClickListener(null);
        view7f100141 = null;
        view7f100a7d.setOnClickListener(null);
        view7f100a7d = null;
    }
}

/*
 * Connects RecordCadresActivity's fields to views in its layout and sends taps on the scan icon
 * and the add button to the activity's onClick. The constructor looks up each view under the given
 * root and assigns it straight into the target's fields. It keeps the two click views so that
 * unbind can detach their listeners. unbind can run once: it clears every bound field and both
 * listeners, and a second call throws.
 */
package com.jalvevo.enforcement.mvc.ui.control;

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

public class RecordCadresActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks a binding that has already been
     * released.
     */
    private RecordCadresActivity target;

    /**
     * Kept only so that unbind can remove the listeners set on these views.
     */
    private View zxingImgView;
    private View includeRight2View;

    @UiThread
    public RecordCadresActivity_ViewBinding(RecordCadresActivity target) {
        // Uses the window's decor view as the lookup root, so each id below may sit anywhere in
        // the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordCadresActivity_ViewBinding(final RecordCadresActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing, naming the field in the message, so a
        // layout without one of these views fails here rather than at first use.
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
        target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        zxingImgView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not open two screens.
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
        target.data_count_start = Utils.findRequiredViewAsType(source, R.id.data_count_start, "field 'data_count_start'", TextView.class);
        target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
        target.data_count_end = Utils.findRequiredViewAsType(source, R.id.data_count_end, "field 'data_count_end'", TextView.class);
        // Only a click is bound for include_right2; no field receives this view.
        view = Utils.findRequiredView(source, R.id.include_right2, "method 'onClick'");
        includeRight2View = view;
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
        RecordCadresActivity target = this.target;
        // A second call throws, so a repeated release is reported instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.pullLoadMoreRecyclerView = null;
        target.searchBtn = null;
        target.llViewDefault = null;
        target.data_count_layout = null;
        target.data_count_start = null;
        target.data_count = null;
        target.data_count_end = null;

        // Clearing the listeners drops the views' references to the anonymous listeners, which
        // hold the target.
        zxingImgView.setOnClickListener(null);
        zxingImgView = null;
        includeRight2View.setOnClickListener(null);
        includeRight2View = null;
    }
}

/*
 * Wires the views of the record administration screen into fields of a
 * RecordAdministrationActivity and sends their clicks back to it. The constructor looks up each
 * required view under a root view and assigns it to the target's fields. It also attaches
 * debounced click listeners to three views, and all three forward to the single onClick method.
 * References to those three views are kept so that unbind can detach their listeners; unbind then
 * nulls every field and may run only once per binding.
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

public class RecordAdministrationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private RecordAdministrationActivity target;

    private View view7f100141;

    private View view7f100a7d;

    private View view7f1001f7;

    /**
     * Uses the activity window's decor view as the lookup root, so any view in the activity's
     * content can be found.
     */
    @UiThread
    public RecordAdministrationActivity_ViewBinding(RecordAdministrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordAdministrationActivity_ViewBinding(final RecordAdministrationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not an EditText, so a layout change fails at
        // bind time instead of later.
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        // This view is both stored in a field and made clickable, so a plain lookup is followed by
        // a separate cast.
        view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
        target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        view7f100141 = view;
        // The debouncing listener ignores further clicks until the current one has been posted, so
        // a quick double tap calls onClick once.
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
        // Only a click target and not assigned to any activity field; the stored reference exists
        // just for unbind.
        view = Utils.findRequiredView(source, R.id.include_right2, "method 'onClick'");
        view7f100a7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_all, "method 'onClick'");
        view7f1001f7 = view;
        // All three listeners call the same onClick, which has to tell the views apart by the
        // clicked view.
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
        RecordAdministrationActivity target = this.target;
        // A second unbind fails loudly instead of silently working on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.pullLoadMoreRecyclerView = null;
        target.searchBtn = null;
        target.llViewDefault = null;
        target.data_count_layout = null;
        target.data_count = null;

        // Detaching each listener drops the anonymous listener's hold on the target, so the views
        // no longer keep the activity alive.
        view7f100141.setOnClickListener(null);
        view7f100141 = null;
        view7f100a7d.setOnClickListener(null);
        view7f100a7d = null;
        view7f1001f7.setOnClickListener(null);
        view7f1001f7 = null;
    }
}

/*
 * Connects a SortSearchActivity's annotated fields and its click handler to the views in its
 * layout, and undoes that on unbind. The one-argument constructor searches from the window's decor
 * view, so the content view must already be set. Each field is looked up by id and cast to its
 * declared type. The two clickable views also get debounced listeners that both call the
 * activity's onClick, which tells them apart by id. unbind clears every field and listener and can
 * succeed only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SortSearchActivity_ViewBinding implements Unbinder {
    private SortSearchActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View viewSearchHeadCancel;

    private View viewTvClear;

    @UiThread
    public SortSearchActivity_ViewBinding(SortSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SortSearchActivity_ViewBinding(final SortSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, and the quoted text names the field in that message.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.include_searchView, "field 'mSearchView'", SearchView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        // Found as a plain View first, so one reference serves the field cast, the stored view and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        viewTvClear = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'historyRecyclerView'", RecyclerView.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        target.resultRecyclerview = Utils.findRequiredViewAsType(source, R.id.result_recyclerview, "field 'resultRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.include_search_head_cancel, "field 'includeSearchHeadCancel' and method 'onClick'");
        target.includeSearchHeadCancel = Utils.castView(view, R.id.include_search_head_cancel, "field 'includeSearchHeadCancel'", TextView.class);
        viewSearchHeadCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.suggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestion_recyclerView, "field 'suggestionRecyclerView'", RecyclerView.class);
        target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
        target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortSearchActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.tvHistory = null;
        target.tvClear = null;
        target.historyRecyclerView = null;
        target.historyLayout = null;
        target.resultRecyclerview = null;
        target.includeSearchHeadCancel = null;
        target.suggestionRecyclerView = null;
        target.tvDefaultInfo = null;
        target.llViewDefault = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;
        viewSearchHeadCancel.setOnClickListener(null);
        viewSearchHeadCancel = null;
    }
}

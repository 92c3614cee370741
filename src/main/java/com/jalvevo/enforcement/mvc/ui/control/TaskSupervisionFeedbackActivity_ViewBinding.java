/*
 * Binds a TaskSupervisionFeedbackActivity's layout views into its fields and sends clicks on the
 * back image to the activity's onClick, using Butter Knife's Unbinder pattern. The one-argument
 * constructor passes the window's decor view to the two-argument one as the search root. unbind
 * clears every field and the click listener that the constructor set, and it can run only once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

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
import com.zhy.autolayout.AutoLinearLayout;

public class TaskSupervisionFeedbackActivity_ViewBinding implements Unbinder {
    private TaskSupervisionFeedbackActivity target;

    /**
     * Keeps the back view so that unbind can detach its click listener after the target fields are
     * cleared.
     */
    private View view7f1002e1;

    @UiThread
    public TaskSupervisionFeedbackActivity_ViewBinding(TaskSupervisionFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskSupervisionFeedbackActivity_ViewBinding(final TaskSupervisionFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if source lacks the id, so the layout must
        // contain every id bound here.
        view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
        view7f1002e1 = view;
        // The debouncing listener drops a click that arrives while an earlier click is still
        // pending, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskSupervisionFeedbackActivity target = this.target;
        // target is cleared first, so a second unbind throws here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeBack = null;
        target.includeTitle = null;
        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.pullLoadMoreRecyclerView = null;
        target.searchBtn = null;
        target.llViewDefault = null;

        // Detaching the listener stops the view from keeping the anonymous listener, and through
        // it the activity, reachable.
        view7f1002e1.setOnClickListener(null);
        view7f1002e1 = null;
    }
}

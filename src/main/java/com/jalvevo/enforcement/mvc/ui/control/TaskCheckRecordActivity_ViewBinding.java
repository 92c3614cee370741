/*
 * Connects a TaskCheckRecordActivity to its layout. The constructor looks up each required view by
 * id in the given root, casts it to the declared widget type and stores it in the activity's
 * field, and unbind later clears those fields. The back image is the only view that also gets a
 * click handler, which forwards to the activity's onClick. Its view is kept here so that unbind
 * can detach that listener. Construct once after the content view is set, and call unbind at most
 * once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class TaskCheckRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null afterwards marks the binding as cleared, which
     * is what the double-unbind check tests.
     */
    private TaskCheckRecordActivity target;

    /**
     * Kept so that unbind can still remove the click listener after the activity's includeBack
     * field has been nulled.
     */
    private View includeBackView;

    @UiThread
    public TaskCheckRecordActivity_ViewBinding(TaskCheckRecordActivity target) {
        // Uses the window's decor view as root, so every id is searched across the whole window.
        // The content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskCheckRecordActivity_ViewBinding(final TaskCheckRecordActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first because it serves two bindings, the includeBack field
        // and the click handler. The description string is what the exception message names if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
        includeBackView = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been released on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are field-only bindings. Each id must exist and be of the named
        // type, otherwise construction throws and the fields after the failing one stay unset.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.check_entname = Utils.findRequiredViewAsType(source, R.id.check_entname, "field 'check_entname'", TextView.class);
        target.check_level = Utils.findRequiredViewAsType(source, R.id.check_level, "field 'check_level'", TextView.class);
        target.check_leader = Utils.findRequiredViewAsType(source, R.id.check_leader, "field 'check_leader'", TextView.class);
        target.check_job = Utils.findRequiredViewAsType(source, R.id.check_job, "field 'check_job'", TextView.class);
        target.check_phone = Utils.findRequiredViewAsType(source, R.id.check_phone, "field 'check_phone'", TextView.class);
        target.check_year = Utils.findRequiredViewAsType(source, R.id.check_year, "field 'check_year'", TextView.class);
        target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", TextView.class);
        target.liHeader = Utils.findRequiredViewAsType(source, R.id.liHeader, "field 'liHeader'", LinearLayout.class);
        target.liHeader2 = Utils.findRequiredViewAsType(source, R.id.liHeader2, "field 'liHeader2'", LinearLayout.class);
        target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Four progress bars and four matching text views follow. Changing that count means
        // editing the layout, the activity fields, this constructor and unbind together.
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
        target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
        target.progressBar1Text = Utils.findRequiredViewAsType(source, R.id.progressBar1Text, "field 'progressBar1Text'", TextView.class);
        target.progressBar2Text = Utils.findRequiredViewAsType(source, R.id.progressBar2Text, "field 'progressBar2Text'", TextView.class);
        target.progressBar3Text = Utils.findRequiredViewAsType(source, R.id.progressBar3Text, "field 'progressBar3Text'", TextView.class);
        target.progressBar4Text = Utils.findRequiredViewAsType(source, R.id.progressBar4Text, "field 'progressBar4Text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskCheckRecordActivity target = this.target;
        // A second unbind fails fast here instead of running again on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any further unbind call hits the check above.
        this.target = null;

        // Nulling every bound field drops the activity's view references. Code that runs later,
        // such as network callbacks, must null-check these fields.
        target.includeBack = null;
        target.includeTitle = null;
        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.pullLoadMoreRecyclerView = null;
        target.searchBtn = null;
        target.check_entname = null;
        target.check_level = null;
        target.check_leader = null;
        target.check_job = null;
        target.check_phone = null;
        target.check_year = null;
        target.check_all = null;
        target.liHeader = null;
        target.liHeader2 = null;
        target.llViewDefault = null;
        target.recyclerView = null;
        target.progressBar1 = null;
        target.progressBar2 = null;
        target.progressBar3 = null;
        target.progressBar4 = null;
        target.progressBar1Text = null;
        target.progressBar2Text = null;
        target.progressBar3Text = null;
        target.progressBar4Text = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // anonymous listener.
        includeBackView.setOnClickListener(null);
        includeBackView = null;
    }
}

/*
 * Binds views from the activity's layout into fields of TaskSupervisorActivity with ButterKnife
 * helpers, and sends clicks on the back image and the scan image to the activity's onClick. The
 * constructor looks up each required view by id and casts it to the expected widget type. unbind
 * then nulls those fields and detaches both listeners, and it may run only once for each binding.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TaskSupervisorActivity_ViewBinding implements Unbinder {
    private TaskSupervisorActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View viewIncludeBack;
    private View viewQueryRegisterZxingImg;

    @UiThread
    public TaskSupervisorActivity_ViewBinding(TaskSupervisorActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskSupervisorActivity_ViewBinding(final TaskSupervisorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent from the layout,
        // so binding fails at once rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
        viewIncludeBack = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
        target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
        viewQueryRegisterZxingImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
        target.nmsc_type_spinner_layout = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner_layout, "field 'nmsc_type_spinner_layout'", LinearLayout.class);
        // The lookup uses the id nmsc_type_spinner, not the field name.
        target.nmscSpinner = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner, "field 'nmscSpinner'", Spinner.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TaskSupervisorActivity target = this.target;
        // A second call throws, because the first call cleared target; this check is what enforces
        // single use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeBack = null;
        target.includeTitle = null;
        target.queryRegisterSearchEdt = null;
        target.queryRegisterZxingImg = null;
        target.pullLoadMoreRecyclerView = null;
        target.searchBtn = null;
        target.nmsc_type_spinner_layout = null;
        target.nmscSpinner = null;

        // Clearing the listeners stops the anonymous listeners, which capture the activity, from
        // keeping it reachable through these views.
        viewIncludeBack.setOnClickListener(null);
        viewIncludeBack = null;
        viewQueryRegisterZxingImg.setOnClickListener(null);
        viewQueryRegisterZxingImg = null;
    }
}

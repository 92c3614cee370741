/*
 * Connects a TaskSupervisionDetailActivity to its layout. It fills six view fields from the given
 * root and attaches debounced click listeners to the time field, the back button and the
 * right-hand action. All three forward to onViewClicked, which tells them apart by view id. The
 * clicked views are held here so that unbind can detach their listeners after nulling the fields,
 * and unbind may run only once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class TaskSupervisionDetailActivity_ViewBinding implements Unbinder {
    private TaskSupervisionDetailActivity target;

    /**
     * Held only so that unbind can remove listeners. The back and right-hand views have no
     * activity field, so these references are the only handles to them.
     */
    private View edTimeView;
    private View includeBackView;
    private View tvRightView;

    @UiThread
    public TaskSupervisionDetailActivity_ViewBinding(TaskSupervisionDetailActivity target) {
        // Resolves ids across the whole window through the decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskSupervisionDetailActivity_ViewBinding(final TaskSupervisionDetailActivity target, View source) {
        this.target = target;

        View view;
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.linerMoreUser = Utils.findRequiredViewAsType(source, R.id.linerMoreUser, "field 'linerMoreUser'", LinearLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", TextView.class);
        // edTime is both a field and a click target, so it is found once as a View and then cast.
        view = Utils.findRequiredView(source, R.id.edTime, "field 'edTime' and method 'onViewClicked'");
        target.edTime = Utils.castView(view, R.id.edTime, "field 'edTime'", TextView.class);
        edTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field names differ from the ids here; the description strings name the fields for
        // the error message.
        target.edPosition = Utils.findRequiredViewAsType(source, R.id.edPositionData, "field 'edPosition'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhoneData, "field 'edPhone'", TextView.class);
        // A click-only binding: a missing id still throws, even though no field is stored.
        view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
        includeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskSupervisionDetailActivity target = this.target;
        // Fails fast on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeTitle = null;
        target.linerMoreUser = null;
        target.edName = null;
        target.edTime = null;
        target.edPosition = null;
        target.edPhone = null;

        // Detaching the listeners drops their references to the activity.
        edTimeView.setOnClickListener(null);
        edTimeView = null;
        includeBackView.setOnClickListener(null);
        includeBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}

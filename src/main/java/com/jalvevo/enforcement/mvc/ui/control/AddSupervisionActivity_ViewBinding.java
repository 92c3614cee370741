/*
 * Binds the views of AddSupervisionActivity. The constructor finds each required view in `source`
 * by id, casts it and stores it in a field of `target`. Three of those views (edTime, tvCommitData
 * and include_back) also get a debouncing click listener that calls `target.onViewClicked`. Those
 * three views are kept in fields so that `unbind` can detach their listeners later. `unbind`
 * clears every bound field of `target` and may run only once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class AddSupervisionActivity_ViewBinding implements Unbinder {
    /**
     * Held until `unbind`; a null value marks the bindings as cleared, so a second `unbind` call
     * throws.
     */
    private AddSupervisionActivity target;

    /**
     * These hold the views that received click listeners, so `unbind` can remove the listeners
     * again.
     */
    private View view2131755745;
    private View view2131756713;
    private View view2131755898;

    @UiThread
    public AddSupervisionActivity_ViewBinding(AddSupervisionActivity target) {
        // Uses the activity window's decor view as the search root, so ids are looked up across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSupervisionActivity_ViewBinding(final AddSupervisionActivity target, View source) {
        this.target = target;

        View view;
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tvAddUser, "field 'tvAddUser'", Spinner.class);
        target.linerMoreUser = Utils.findRequiredViewAsType(source, R.id.linerMoreUser, "field 'linerMoreUser'", LinearLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
        // The lookup and the cast are separate steps so the raw view can also be kept for its
        // listener. The description text names both the field and the method, for the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.edTime, "field 'edTime' and method 'onViewClicked'");
        target.edTime = Utils.castView(view, R.id.edTime, "field 'edTime'", TextView.class);
        view2131756713 = view;
        // The debouncing listener filters out rapid repeat clicks before the activity's handler is
        // called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.select = Utils.findRequiredViewAsType(source, R.id.edGroupData, "field 'select'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.tvCommitData, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tvCommitData, "field 'tvCommit'", TextView.class);
        view2131755898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edPosition = Utils.findRequiredViewAsType(source, R.id.edPositionData, "field 'edPosition'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhoneData, "field 'edPhone'", EditText.class);
        // include_back is bound only for its click handler; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
        view2131755745 = view;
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
        AddSupervisionActivity target = this.target;
        // Reading and clearing `target` first makes a repeated `unbind` fail fast instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeTitle = null;
        target.tvAddUser = null;
        target.linerMoreUser = null;
        target.edName = null;
        target.edTime = null;
        target.select = null;
        target.tvCommit = null;
        target.edPosition = null;
        target.edPhone = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, so the
        // views no longer keep it reachable.
        view2131756713.setOnClickListener(null);
        view2131756713 = null;
        view2131755898.setOnClickListener(null);
        view2131755898 = null;
        view2131755745.setOnClickListener(null);
        view2131755745 = null;
    }
}

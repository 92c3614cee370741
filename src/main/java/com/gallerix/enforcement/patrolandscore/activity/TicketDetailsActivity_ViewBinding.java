/*
 * Binds a TicketDetailsActivity to its layout. The constructor finds each required text view and
 * the list view under a root view and assigns them to the activity's fields. It also hooks the
 * back view to goBack through a debounced listener and keeps that view so unbind can detach the
 * listener. unbind clears all those fields and throws if it is called a second time.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.patrolandscore.R;

public class TicketDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private TicketDetailsActivity target;

    /**
     * The back view, kept only so unbind can remove its click listener.
     */
    private View view2131493054;

    @UiThread
    public TicketDetailsActivity_ViewBinding(TicketDetailsActivity target) {
        // Searches the whole window via the decor view, so setContentView must have run first or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketDetailsActivity_ViewBinding(final TicketDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws with the quoted field name, so the layout
        // must contain each of these ids with the expected view type.
        target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
        target.scoreder = Utils.findRequiredViewAsType(source, R.id.score_company, "field 'scoreder'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'number'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.score_date, "field 'date'", TextView.class);
        target.dw = Utils.findRequiredViewAsType(source, R.id.score_dw, "field 'dw'", TextView.class);
        target.enforce_1 = Utils.findRequiredViewAsType(source, R.id.enforce_1, "field 'enforce_1'", TextView.class);
        target.enforce_zj_1 = Utils.findRequiredViewAsType(source, R.id.enforce_zj_1, "field 'enforce_zj_1'", TextView.class);
        target.enforce_2 = Utils.findRequiredViewAsType(source, R.id.enforce_2, "field 'enforce_2'", TextView.class);
        target.enforce_zj_2 = Utils.findRequiredViewAsType(source, R.id.enforce_zj_2, "field 'enforce_zj_2'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.score_code, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
        view2131493054 = view;
        // Repeated taps before the main thread resets the debounce are dropped, so goBack and thus
        // finish run once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TicketDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on an
        // already nulled view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.scoreder = null;
        target.phone = null;
        target.number = null;
        target.date = null;
        target.dw = null;
        target.enforce_1 = null;
        target.enforce_zj_1 = null;
        target.enforce_2 = null;
        target.enforce_zj_2 = null;
        target.recyclerView = null;

        // Removing the listener drops the view's path to the activity held by the anonymous
        // listener.
        view2131493054.setOnClickListener(null);
        view2131493054 = null;
    }
}

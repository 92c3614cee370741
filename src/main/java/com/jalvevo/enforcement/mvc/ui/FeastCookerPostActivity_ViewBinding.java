/*
 * Binds the views of a FeastCookerPostActivity into its fields and routes clicks to its onClick,
 * then undoes both in unbind. The constructor finds each id under a root view and checks its type.
 * Seven of the views also get a debouncing click listener that forwards to the shared
 * target.onClick, and they are kept in private fields so unbind can detach those listeners later.
 * unbind clears every field and listener and may run only once; a second call throws.
 */
package com.jalvevo.enforcement.mvc.ui;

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

public class FeastCookerPostActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, where null marks the bindings as cleared and makes
     * any later unbind call fail.
     */
    private FeastCookerPostActivity target;

    /**
     * Keeps each view that got a click listener, seven in all, so unbind can still reach it after
     * the activity's own field has been nulled.
     */
    private View view7f100a82;
    private View view7f100a83;
    private View view7f100388;
    private View view7f10038a;
    private View view7f10038c;
    private View view7f10038e;
    private View view7f10038f;

    @UiThread
    public FeastCookerPostActivity_ViewBinding(FeastCookerPostActivity target) {
        // Searches from the window's decor view, so every id in the activity's content can be
        // found; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeastCookerPostActivity_ViewBinding(final FeastCookerPostActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, using the description text in the
        // message; castView then fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.include_quxiao_tv, "field 'includeQuxiaoTv' and method 'onClick'");
        target.includeQuxiaoTv = Utils.castView(view, R.id.include_quxiao_tv, "field 'includeQuxiaoTv'", TextView.class);
        view7f100a82 = view;
        // Every listener here calls the same target.onClick, so the activity must dispatch on the
        // view id; the debouncing listener also drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title is only bound as a field and gets no click listener.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_wanchen_tv, "field 'includeWanchenTv' and method 'onClick'");
        target.includeWanchenTv = Utils.castView(view, R.id.include_wanchen_tv, "field 'includeWanchenTv'", TextView.class);
        view7f100a83 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four date edit texts are bound as fields only; the listeners sit on the image views
        // next to them.
        target.cookerFzrqEdt = Utils.findRequiredViewAsType(source, R.id.cooker_fzrq_edt, "field 'cookerFzrqEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cooker_date1_img, "field 'cookerDate1Img' and method 'onClick'");
        target.cookerDate1Img = Utils.castView(view, R.id.cooker_date1_img, "field 'cookerDate1Img'", ImageView.class);
        view7f100388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cookerPxrqEdt = Utils.findRequiredViewAsType(source, R.id.cooker_pxrq_edt, "field 'cookerPxrqEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cooker_date2_img, "field 'cookerDate2Img' and method 'onClick'");
        target.cookerDate2Img = Utils.castView(view, R.id.cooker_date2_img, "field 'cookerDate2Img'", ImageView.class);
        view7f10038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cookerCyrqEdt = Utils.findRequiredViewAsType(source, R.id.cooker_cyrq_edt, "field 'cookerCyrqEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cooker_date3_img, "field 'cookerDate3Img' and method 'onClick'");
        target.cookerDate3Img = Utils.castView(view, R.id.cooker_date3_img, "field 'cookerDate3Img'", ImageView.class);
        view7f10038c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cookerBarqEdt = Utils.findRequiredViewAsType(source, R.id.cooker_barq_edt, "field 'cookerBarqEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cooker_date4_img, "field 'cookerDate4Img' and method 'onClick'");
        target.cookerDate4Img = Utils.castView(view, R.id.cooker_date4_img, "field 'cookerDate4Img'", ImageView.class);
        view7f10038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // menuPostImg is the seventh and last view that gets a listener, ending the set that
        // unbind detaches.
        view = Utils.findRequiredView(source, R.id.menu_post_img, "field 'menuPostImg' and method 'onClick'");
        target.menuPostImg = Utils.castView(view, R.id.menu_post_img, "field 'menuPostImg'", ImageView.class);
        view7f10038f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, so the old activity's view
        // fields can still be nulled below.
        FeastCookerPostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding; any later use
        // of these fields throws a NullPointerException.
        target.includeQuxiaoTv = null;
        target.includeTitle = null;
        target.includeWanchenTv = null;
        target.cookerFzrqEdt = null;
        target.cookerDate1Img = null;
        target.cookerPxrqEdt = null;
        target.cookerDate2Img = null;
        target.cookerCyrqEdt = null;
        target.cookerDate3Img = null;
        target.cookerBarqEdt = null;
        target.cookerDate4Img = null;
        target.menuPostImg = null;

        // Removes each listener, because the anonymous listeners capture target and would
        // otherwise keep the activity reachable through its views.
        view7f100a82.setOnClickListener(null);
        view7f100a82 = null;
        view7f100a83.setOnClickListener(null);
        view7f100a83 = null;
        view7f100388.setOnClickListener(null);
        view7f100388 = null;
        view7f10038a.setOnClickListener(null);
        view7f10038a = null;
        view7f10038c.setOnClickListener(null);
        view7f10038c = null;
        view7f10038e.setOnClickListener(null);
        view7f10038e = null;
        view7f10038f.setOnClickListener(null);
        view7f10038f = null;
    }
}

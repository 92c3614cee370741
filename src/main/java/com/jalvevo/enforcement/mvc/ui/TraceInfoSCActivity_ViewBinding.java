/*
 * Attaches a TraceInfoSCActivity's bound fields to views found under a root view, and routes taps
 * on the back view and both producer images to its onClick(View), which switches on the view id.
 * Every lookup is required, so a layout missing any id throws during construction. unbind()
 * reverses the work once: it clears the target, nulls each field and detaches the three listeners.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.PinchImageView;

public class TraceInfoSCActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() tests it to refuse a repeated call.
     */
    private TraceInfoSCActivity target;

    /**
     * The three views given listeners. They are kept here because unbind() clears the activity's
     * copies before it removes the listeners.
     */
    private View viewIncludeBack;
    private View viewInfo1Img;
    private View viewInfo2Img;

    @UiThread
    public TraceInfoSCActivity_ViewBinding(TraceInfoSCActivity target) {
        // Uses the decor view as the root, so the activity's layout must already be set. With the
        // layout from initView(), every id below is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraceInfoSCActivity_ViewBinding(final TraceInfoSCActivity target, View source) {
        this.target = target;

        View view;
        // This id needs both a field and a listener, so the plain View is found first and then
        // cast, keeping it for the listener.
        view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
        viewIncludeBack = view;
        // A second tap that lands before the debouncer re-enables clicks is dropped, so the
        // activity does not run onClick twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onClick, which switches on the view id.
                target.onClick(v);
            }
        });
        // Text views have no listener, so one lookup-and-cast call per field is enough.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.traceabilityInfoSpmcTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_spmc_tv, "field 'traceabilityInfoSpmcTv'", TextView.class);
        target.traceabilityInfoSbTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_sb_tv, "field 'traceabilityInfoSbTv'", TextView.class);
        target.traceabilityInfoCjsjTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cjsj_tv, "field 'traceabilityInfoCjsjTv'", TextView.class);
        target.traceabilityInfoCdTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cd_tv, "field 'traceabilityInfoCdTv'", TextView.class);
        target.traceabilityInfoBzqTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_bzq_tv, "field 'traceabilityInfoBzqTv'", TextView.class);
        target.traceabilityInfoGgTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_gg_tv, "field 'traceabilityInfoGgTv'", TextView.class);
        target.traceabilityInfoDwTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_dw_tv, "field 'traceabilityInfoDwTv'", TextView.class);
        target.traceabilityCampanyDzTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_dz_tv, "field 'traceabilityCampanyDzTv'", TextView.class);
        target.traceabilityCampanyCjsj2Tv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_cjsj2_tv, "field 'traceabilityCampanyCjsj2Tv'", TextView.class);
        target.traceabilityInfoCampanyTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_campany_tv, "field 'traceabilityInfoCampanyTv'", TextView.class);
        target.traceabilityCampanyFzrTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_fzr_tv, "field 'traceabilityCampanyFzrTv'", TextView.class);
        target.traceabilityCampanyDhTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_dh_tv, "field 'traceabilityCampanyDhTv'", TextView.class);
        target.traceabilityCampanyZchTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_zch_tv, "field 'traceabilityCampanyZchTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.traceability_info1_img, "field 'traceabilityInfo1Img' and method 'onClick'");
        target.traceabilityInfo1Img = Utils.castView(view, R.id.traceability_info1_img, "field 'traceabilityInfo1Img'", ImageView.class);
        viewInfo1Img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.traceability_info2_img, "field 'traceabilityInfo2Img' and method 'onClick'");
        target.traceabilityInfo2Img = Utils.castView(view, R.id.traceability_info2_img, "field 'traceabilityInfo2Img'", ImageView.class);
        viewInfo2Img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A widget of another type under this id fails the cast here.
        target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TraceInfoSCActivity target = this.target;
        // Calling unbind() twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null again, as they were before binding.
        target.includeBack = null;
        target.includeTitle = null;
        target.traceabilityInfoSpmcTv = null;
        target.traceabilityInfoSbTv = null;
        target.traceabilityInfoCjsjTv = null;
        target.traceabilityInfoCdTv = null;
        target.traceabilityInfoBzqTv = null;
        target.traceabilityInfoGgTv = null;
        target.traceabilityInfoDwTv = null;
        target.traceabilityCampanyDzTv = null;
        target.traceabilityCampanyCjsj2Tv = null;
        target.traceabilityInfoCampanyTv = null;
        target.traceabilityCampanyFzrTv = null;
        target.traceabilityCampanyDhTv = null;
        target.traceabilityCampanyZchTv = null;
        target.traceabilityInfo1Img = null;
        target.traceabilityInfo2Img = null;
        target.pinch = null;

        // The listeners are detached through the saved views, since the activity's fields are
        // already null by this point. The saved references are then cleared as well.
        viewIncludeBack.setOnClickListener(null);
        viewIncludeBack = null;
        viewInfo1Img.setOnClickListener(null);
        viewInfo1Img = null;
        viewInfo2Img.setOnClickListener(null);
        viewInfo2Img = null;
    }
}

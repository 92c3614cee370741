/*
 * Connects a TraceInfoGHActivity to the views of its layout. Each listed id is looked up under a
 * root view, cast to the field's type and stored in that field. Taps on the back view and on the
 * two info images are sent to the activity's onClick(View). Construction does all the binding at
 * once and unbind() undoes it, so they run in that order and unbind() runs only once.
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

public class TraceInfoGHActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind() sets it to null, and that null is what marks the bindings as
     * already cleared.
     */
    private TraceInfoGHActivity target;

    /**
     * Views that received click listeners. They are held apart from the activity's fields so the
     * listeners can still be removed after those fields are nulled.
     */
    private View viewIncludeBack;
    private View viewInfo1Img;
    private View viewInfo2Img;

    @UiThread
    public TraceInfoGHActivity_ViewBinding(TraceInfoGHActivity target) {
        // Searches the window's decor view, so every id must already be in the activity's content
        // when this runs. A missing id makes the required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraceInfoGHActivity_ViewBinding(final TraceInfoGHActivity target, View source) {
        this.target = target;

        View view;
        // The raw View is fetched first and cast separately because it is used twice: once for the
        // field and once for the listener. The description names both, so a missing id reports
        // what depended on it.
        view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
        target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
        viewIncludeBack = view;
        // The debouncing listener ignores a tap that arrives before an earlier tap's re-enable has
        // run, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners forward to the same onClick, and the activity tells them
                // apart by the view's id.
                target.onClick(v);
            }
        });
        // Display-only views are looked up and cast in one call, with no listener and nothing kept
        // here for unbind().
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
        // Cast to PinchImageView, so a layout with another widget type under this id fails here
        // rather than later.
        target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TraceInfoGHActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released even while the activity object is
        // still reachable.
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

        // Listeners are removed through the saved views, because the activity's fields that
        // pointed at them are already null. Each saved reference is then dropped too.
        viewIncludeBack.setOnClickListener(null);
        viewIncludeBack = null;
        viewInfo1Img.setOnClickListener(null);
        viewInfo1Img = null;
        viewInfo2Img.setOnClickListener(null);
        viewInfo2Img = null;
    }
}

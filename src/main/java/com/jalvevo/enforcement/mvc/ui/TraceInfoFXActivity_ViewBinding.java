/*
 * Finds every annotated view of TraceInfoFXActivity and wires its three clickable views to the
 * activity's onClick, then undoes all of it in unbind. Lookups use ButterKnife's required-view
 * helpers, so a missing id or a wrong view type fails at bind time with a message naming the
 * field. Each clickable view is also kept in its own field so unbind can detach its listener after
 * the target's fields are cleared. Clicks pass through DebouncingOnClickListener, which filters
 * rapid repeat clicks before onClick runs.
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

public class TraceInfoFXActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * released.
   */
  private TraceInfoFXActivity target;

  /**
   * Back-arrow view, kept only so unbind can remove its listener.
   */
  private View view2131755745;

  /**
   * First thumbnail view, kept only so unbind can remove its listener.
   */
  private View view2131756835;

  /**
   * Second thumbnail view, kept only so unbind can remove its listener.
   */
  private View view2131756836;

  @UiThread
  public TraceInfoFXActivity_ViewBinding(TraceInfoFXActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceInfoFXActivity_ViewBinding(final TraceInfoFXActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then checks that the view is an
    // ImageView, and the description string names both the field and the method in any error.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // All three listeners forward the clicked view to the same onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that have
    // no click handler.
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
    view2131756835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traceability_info2_img, "field 'traceabilityInfo2Img' and method 'onClick'");
    target.traceabilityInfo2Img = Utils.castView(view, R.id.traceability_info2_img, "field 'traceabilityInfo2Img'", ImageView.class);
    view2131756836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceInfoFXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching uses the kept view references, because the matching target fields were nulled just
    // above.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131756835.setOnClickListener(null);
    view2131756835 = null;
    view2131756836.setOnClickListener(null);
    view2131756836 = null;
  }
}

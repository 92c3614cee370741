/*
 * Attaches TraceabilityFoodActivity's annotated fields to views found under a root view and
 * requires each id to be present with the expected type. Three of those views get debouncing click
 * listeners that forward to the activity's onClick. unbind() undoes the work by nulling every
 * bound field and clearing those three listeners. It can run only once, because the stored target
 * is cleared on the first call.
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

public class TraceabilityFoodActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value marks the bindings as already cleared.
   */
  private TraceabilityFoodActivity target;

  /**
   * The three clickable views are kept so that unbind() can remove their listeners.
   */
  private View includeBackView;
  private View traceabilityInfo1ImgView;
  private View traceabilityInfo2ImgView;

  @UiThread
  public TraceabilityFoodActivity_ViewBinding(TraceabilityFoodActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceabilityFoodActivity_ViewBinding(final TraceabilityFoodActivity target, View source) {
    this.target = target;

    View view;
    // The find and the cast are split here so the same view can be stored in the field, kept for
    // unbind, and given a listener; the description string only names what was missing if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener forwards to target.onClick, which tells the back icon and the two
    // thumbnails apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.traceabilityInfoSpmcTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_spmc_tv, "field 'traceabilityInfoSpmcTv'", TextView.class);
    target.traceabilityInfoSbTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_sb_tv, "field 'traceabilityInfoSbTv'", TextView.class);
    target.traceabilityInfoCjsjTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cjsj_tv, "field 'traceabilityInfoCjsjTv'", TextView.class);
    target.traceabilityInfoCdTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cd_tv, "field 'traceabilityInfoCdTv'", TextView.class);
    target.traceabilityInfoBzqTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_bzq_tv, "field 'traceabilityInfoBzqTv'", TextView.class);
    target.traceabilityInfoGgTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_gg_tv, "field 'traceabilityInfoGgTv'", TextView.class);
    target.traceabilityInfoDwTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_dw_tv, "field 'traceabilityInfoDwTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.traceability_info1_img, "field 'traceabilityInfo1Img' and method 'onClick'");
    target.traceabilityInfo1Img = Utils.castView(view, R.id.traceability_info1_img, "field 'traceabilityInfo1Img'", ImageView.class);
    traceabilityInfo1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traceability_info2_img, "field 'traceabilityInfo2Img' and method 'onClick'");
    target.traceabilityInfo2Img = Utils.castView(view, R.id.traceability_info2_img, "field 'traceabilityInfo2Img'", ImageView.class);
    traceabilityInfo2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.traceabilityCampanyDzTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_dz_tv, "field 'traceabilityCampanyDzTv'", TextView.class);
    target.traceabilityCampanyCjsj2Tv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_cjsj2_tv, "field 'traceabilityCampanyCjsj2Tv'", TextView.class);
    target.traceabilityInfoCampanyTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_campany_tv, "field 'traceabilityInfoCampanyTv'", TextView.class);
    target.traceabilityCampanyFzrTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_fzr_tv, "field 'traceabilityCampanyFzrTv'", TextView.class);
    target.traceabilityCampanyDhTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_dh_tv, "field 'traceabilityCampanyDhTv'", TextView.class);
    target.traceabilityCampanyZchTv = Utils.findRequiredViewAsType(source, R.id.traceability_campany_zch_tv, "field 'traceabilityCampanyZchTv'", TextView.class);
    // The pinch field must be a PinchImageView; the activity loads full-size licence images into
    // it and toggles its visibility.
    target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceabilityFoodActivity target = this.target;
    // A second unbind() fails here instead of passing null fields through again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so later calls see the cleared state.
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
    target.traceabilityInfo1Img = null;
    target.traceabilityInfo2Img = null;
    target.traceabilityCampanyDzTv = null;
    target.traceabilityCampanyCjsj2Tv = null;
    target.traceabilityInfoCampanyTv = null;
    target.traceabilityCampanyFzrTv = null;
    target.traceabilityCampanyDhTv = null;
    target.traceabilityCampanyZchTv = null;
    target.pinch = null;

    // Clearing each listener stops its callback from running, since it calls target.onClick
    // through the captured final target, which is not cleared.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    traceabilityInfo1ImgView.setOnClickListener(null);
    traceabilityInfo1ImgView = null;
    traceabilityInfo2ImgView.setOnClickListener(null);
    traceabilityInfo2ImgView = null;
  }
}

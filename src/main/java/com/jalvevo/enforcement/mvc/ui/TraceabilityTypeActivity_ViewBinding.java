/*
 * Connects TraceabilityTypeActivity's annotated view fields and its onClick method to views found
 * under a root view, and undoes this in unbind. The constructor looks up each id, checks its type
 * and stores the view into the activity. For the back icon and the two cards, it also installs a
 * listener that forwards to target.onClick, and keeps those three views here so unbind can detach
 * the listeners later. unbind may run only once: it clears target first, nulls every bound field,
 * then removes the three listeners.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class TraceabilityTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private TraceabilityTypeActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131755745;

  /**
   * Holds the first card so unbind can remove its listener.
   */
  private View view2131756837;

  /**
   * Holds the second card for the same listener removal.
   */
  private View view2131756838;

  @UiThread
  public TraceabilityTypeActivity_ViewBinding(TraceabilityTypeActivity target) {
    // Searches from the window's decor view. The ids are only found once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceabilityTypeActivity_ViewBinding(final TraceabilityTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent. A layout without include_back therefore fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so only the first of a
    // burst reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call. An absent id or a view
    // of the wrong type throws here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.feastcheckCookerRegistTv = Utils.findRequiredViewAsType(source, R.id.feastcheck_cooker_regist_tv, "field 'feastcheckCookerRegistTv'", TextView.class);
    target.feastcheckDinnerRegistTv = Utils.findRequiredViewAsType(source, R.id.feastcheck_dinner_regist_tv, "field 'feastcheckDinnerRegistTv'", TextView.class);
    target.traceabilityInfoSpmcTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_spmc_tv, "field 'traceabilityInfoSpmcTv'", TextView.class);
    target.traceabilityInfoSbTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_sb_tv, "field 'traceabilityInfoSbTv'", TextView.class);
    target.traceabilityInfoCjsjTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cjsj_tv, "field 'traceabilityInfoCjsjTv'", TextView.class);
    target.traceabilityInfoCdTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cd_tv, "field 'traceabilityInfoCdTv'", TextView.class);
    target.traceabilityInfoBzqTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_bzq_tv, "field 'traceabilityInfoBzqTv'", TextView.class);
    target.traceabilityInfoGgTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_gg_tv, "field 'traceabilityInfoGgTv'", TextView.class);
    target.traceabilityInfoDwTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_dw_tv, "field 'traceabilityInfoDwTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.traceability_spxxsy_img, "field 'traceabilitySpxxsyImg' and method 'onClick'");
    target.traceabilitySpxxsyImg = Utils.castView(view, R.id.traceability_spxxsy_img, "field 'traceabilitySpxxsyImg'", CardView.class);
    view2131756837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traceability_spaqxx_img, "field 'traceabilitySpaqxxImg' and method 'onClick'");
    target.traceabilitySpaqxxImg = Utils.castView(view, R.id.traceability_spaqxx_img, "field 'traceabilitySpaqxxImg'", CardView.class);
    view2131756838 = view;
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
    TraceabilityTypeActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.feastcheckCookerRegistTv = null;
    target.feastcheckDinnerRegistTv = null;
    target.traceabilityInfoSpmcTv = null;
    target.traceabilityInfoSbTv = null;
    target.traceabilityInfoCjsjTv = null;
    target.traceabilityInfoCdTv = null;
    target.traceabilityInfoBzqTv = null;
    target.traceabilityInfoGgTv = null;
    target.traceabilityInfoDwTv = null;
    target.traceabilitySpxxsyImg = null;
    target.traceabilitySpaqxxImg = null;

    // Detaching the listeners drops the anonymous objects that each hold a reference to the
    // activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131756837.setOnClickListener(null);
    view2131756837 = null;
    view2131756838.setOnClickListener(null);
    view2131756838 = null;
  }
}

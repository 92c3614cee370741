/*
 * Connects TraceablilityInfoActivity's annotated view fields and its onClick method to views found
 * under a root view, and releases them in unbind. The back icon and the three link text views
 * receive listeners that forward to target.onClick, and are kept in view2131755745 and the three
 * other view fields. The title and seven detail text views are only looked up and type-checked.
 * unbind may run once: it clears target, nulls all twelve bound fields, then removes the four
 * listeners.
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

public class TraceablilityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. After that, any further unbind call throws.
   */
  private TraceablilityInfoActivity target;

  /**
   * Holds the back icon so its listener can be removed in unbind.
   */
  private View view2131755745;

  /**
   * Holds the first link view for listener removal.
   */
  private View view2131756839;

  private View view2131756840;

  private View view2131756841;

  @UiThread
  public TraceablilityInfoActivity_ViewBinding(TraceablilityInfoActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceablilityInfoActivity_ViewBinding(final TraceablilityInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // not in the layout, so binding fails at once.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // The debouncing listener keeps a quick burst of taps from reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A wrong view type also throws.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.traceabilityInfoSpmcTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_spmc_tv, "field 'traceabilityInfoSpmcTv'", TextView.class);
    target.traceabilityInfoSbTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_sb_tv, "field 'traceabilityInfoSbTv'", TextView.class);
    target.traceabilityInfoCjsjTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cjsj_tv, "field 'traceabilityInfoCjsjTv'", TextView.class);
    target.traceabilityInfoCdTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cd_tv, "field 'traceabilityInfoCdTv'", TextView.class);
    target.traceabilityInfoBzqTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_bzq_tv, "field 'traceabilityInfoBzqTv'", TextView.class);
    target.traceabilityInfoGgTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_gg_tv, "field 'traceabilityInfoGgTv'", TextView.class);
    target.traceabilityInfoDwTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_dw_tv, "field 'traceabilityInfoDwTv'", TextView.class);
    // The three link views follow the same pattern as the back icon. Each hands its tap to the
    // same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.traceability_link1_tv, "field 'traceabilityLink1Tv' and method 'onClick'");
    target.traceabilityLink1Tv = Utils.castView(view, R.id.traceability_link1_tv, "field 'traceabilityLink1Tv'", TextView.class);
    view2131756839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traceability_link2_tv, "field 'traceabilityLink2Tv' and method 'onClick'");
    target.traceabilityLink2Tv = Utils.castView(view, R.id.traceability_link2_tv, "field 'traceabilityLink2Tv'", TextView.class);
    view2131756840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traceability_link3_tv, "field 'traceabilityLink3Tv' and method 'onClick'");
    target.traceabilityLink3Tv = Utils.castView(view, R.id.traceability_link3_tv, "field 'traceabilityLink3Tv'", TextView.class);
    view2131756841 = view;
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
    TraceablilityInfoActivity target = this.target;
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later call hit the check above.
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
    target.traceabilityLink1Tv = null;
    target.traceabilityLink2Tv = null;
    target.traceabilityLink3Tv = null;

    // Removing the listeners lets the activity be released, since each anonymous listener refers
    // to it.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131756839.setOnClickListener(null);
    view2131756839 = null;
    view2131756840.setOnClickListener(null);
    view2131756840 = null;
    view2131756841.setOnClickListener(null);
    view2131756841 = null;
  }
}

/*
 * Attaches each annotated view field of TicketQueryActivity to the matching view found under a
 * source view. Clicks on the back and scan views go to the activity's onClick through debouncing
 * listeners. unbind reverses this: it nulls every bound field and detaches both click listeners. A
 * second call to unbind throws IllegalStateException, because the target reference is cleared on
 * the first call.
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
import com.jalvevo.enforcement.widget.form.MyNestView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TicketQueryActivity_ViewBinding implements Unbinder {
  private TicketQueryActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f1002e1;

  /**
   * Holds the scan view so unbind can remove its click listener.
   */
  private View view7f100141;

  @UiThread
  public TicketQueryActivity_ViewBinding(TicketQueryActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketQueryActivity_ViewBinding(final TicketQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description if the id is absent from the
    // layout. The view is looked up once and then used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each findRequiredViewAsType both requires the view and checks that it has the stated class,
    // failing if either does not hold.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'zxingImg' and method 'onClick'");
    target.zxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'zxingImg'", ImageView.class);
    view7f100141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.traceabilityInfoSpmcTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_spmc_tv, "field 'traceabilityInfoSpmcTv'", TextView.class);
    target.traceabilityInfoSbTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_sb_tv, "field 'traceabilityInfoSbTv'", TextView.class);
    target.traceabilityInfoCjsjTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cjsj_tv, "field 'traceabilityInfoCjsjTv'", TextView.class);
    target.traceabilityInfoCdTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_cd_tv, "field 'traceabilityInfoCdTv'", TextView.class);
    target.traceabilityInfoBzqTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_bzq_tv, "field 'traceabilityInfoBzqTv'", TextView.class);
    target.traceabilityInfoGgTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_gg_tv, "field 'traceabilityInfoGgTv'", TextView.class);
    target.traceabilityInfoDwTv = Utils.findRequiredViewAsType(source, R.id.traceability_info_dw_tv, "field 'traceabilityInfoDwTv'", TextView.class);
    target.traceabilityInfo1Img = Utils.findRequiredViewAsType(source, R.id.traceability_info1_img, "field 'traceabilityInfo1Img'", ImageView.class);
    target.traceabilityInfo2Img = Utils.findRequiredViewAsType(source, R.id.traceability_info2_img, "field 'traceabilityInfo2Img'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyNestView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketQueryActivity target = this.target;
    // Clearing target first makes any later call to unbind fail here instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.responseDefault = null;
    target.zxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.traceabilityInfoSpmcTv = null;
    target.traceabilityInfoSbTv = null;
    target.traceabilityInfoCjsjTv = null;
    target.traceabilityInfoCdTv = null;
    target.traceabilityInfoBzqTv = null;
    target.traceabilityInfoGgTv = null;
    target.traceabilityInfoDwTv = null;
    target.traceabilityInfo1Img = null;
    target.traceabilityInfo2Img = null;
    target.scroll = null;
    target.queryRegisterSearchEdt = null;
    target.searchBtn = null;

    // Removing the listeners drops their references to the activity along with the held views.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100141.setOnClickListener(null);
    view7f100141 = null;
  }
}

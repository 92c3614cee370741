/*
 * Connects TraceabilityQueryActivity's annotated view fields and its onClick handler to the
 * inflated layout. The constructor looks up every view by id under the given root, which is the
 * window's decor view by default, casts it to the field's type and assigns it. The back arrow and
 * scan image also get listeners that forward to target.onClick. unbind reverses this by nulling
 * each field and removing both listeners, and it can succeed only once, since a second call
 * throws.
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

public class TraceabilityQueryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private TraceabilityQueryActivity target;

  /**
   * Kept only so unbind can detach the click listener later; the scan view field below serves the
   * same purpose.
   */
  private View includeBackView;

  private View queryRegisterZxingView;

  @UiThread
  public TraceabilityQueryActivity_ViewBinding(TraceabilityQueryActivity target) {
    // Uses the decor view as the search root, so any id in the activity window resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceabilityQueryActivity_ViewBinding(final TraceabilityQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description string, when the
    // id is absent, so a layout without include_back stops binding here.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for fields that have no
    // click handler.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    queryRegisterZxingView = view;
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
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceabilityQueryActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterZxingImg = null;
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
    target.responseDefault = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to target.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    queryRegisterZxingView.setOnClickListener(null);
    queryRegisterZxingView = null;
  }
}

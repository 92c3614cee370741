/*
 * Connects ControlNoticeActivity to its layout by storing each required view from the given root
 * in the activity's fields and sending back-button clicks to the activity's onClick. The
 * constructor does all lookups at once, so any missing or wrongly typed view fails at bind time,
 * not later. unbind reverses the work: it clears every bound field, removes the click listener,
 * and refuses a second call.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class ControlNoticeActivity_ViewBinding implements Unbinder {
  private ControlNoticeActivity target;

  private View includeBackView;

  @UiThread
  public ControlNoticeActivity_ViewBinding(ControlNoticeActivity target) {
    // With only the activity given, the window's decor view is the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlNoticeActivity_ViewBinding(final ControlNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.area_filter_search_layout = Utils.findRequiredViewAsType(source, R.id.area_filter_search_layout, "field 'area_filter_search_layout'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // include_back is both a field and a click target, so it is found once as a plain View and
    // then cast. The raw view is kept in includeBackView so unbind can remove its listener after
    // the activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding one to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
    target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlNoticeActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_filter_search_layout = null;
    target.line = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.llViewDefault = null;
    target.data_count_layout = null;
    target.data_count = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured as final target.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

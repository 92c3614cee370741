/*
 * Looks up the search screen's toolbar, search, history, suggestion and placeholder views under a
 * root view, assigns them to OrderSearchActivity's fields, and routes taps on the clear-history
 * view to its onClick. unbind reverses both steps. The one-argument constructor uses the window's
 * decor view as the root. Each lookup goes through Utils, which throws when a required id is
 * missing or the view has the wrong type. unbind may run only once, and afterwards every bound
 * field on the activity is null.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as released, which is why a second unbind
   * throws.
   */
  private OrderSearchActivity target;

  /**
   * Keeps the clear-history view so unbind can detach its listener after the activity's tvClear
   * field has been nulled.
   */
  private View view2131755744;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // The decor view is the window's root, so every id is searched across the whole activity
    // layout; if a view is not yet in that layout, the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.toolbarFilterBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_filter_btn, "field 'toolbarFilterBtn'", SelectorImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.include_searchView, "field 'mSearchView'", SearchView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    // Looked up as a plain View first because this one view is both the tvClear field and the
    // click source; the description string names both uses for any error message.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131755744 = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mHistoryRecycleview = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'mHistoryRecycleview'", RecyclerView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", AutoLinearLayout.class);
    target.resultFrame = Utils.findRequiredViewAsType(source, R.id.result_frame, "field 'resultFrame'", FrameLayout.class);
    target.mSuggestionList = Utils.findRequiredViewAsType(source, R.id.suggestion_recyclerView, "field 'mSuggestionList'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // Reading into a local and clearing this.target first makes a repeated unbind throw
    // IllegalStateException instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightBtn = null;
    target.toolbarFilterBtn = null;
    target.toolbar = null;
    target.mSearchView = null;
    target.tvHistory = null;
    target.tvClear = null;
    target.mHistoryRecycleview = null;
    target.historyLayout = null;
    target.resultFrame = null;
    target.mSuggestionList = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;

    // The anonymous listener captures the final target, so removing it drops that reference to the
    // activity.
    view2131755744.setOnClickListener(null);
    view2131755744 = null;
  }
}

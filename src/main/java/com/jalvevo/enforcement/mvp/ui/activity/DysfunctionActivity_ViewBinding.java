/*
 * Links each view field of DysfunctionActivity to its view in the layout by id, and clears those
 * fields again on unbind. The one-argument constructor searches the window's decor view, so it
 * needs the content view set first; the two-argument form takes any root view. Every lookup is
 * required: a missing id or a view of the wrong type throws during binding, and the error message
 * names the field in quotes.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressWarnings("all")
public class DysfunctionActivity_ViewBinding implements Unbinder {
  private DysfunctionActivity target;

  @UiThread
  public DysfunctionActivity_ViewBinding(DysfunctionActivity target) {
    // Delegates with the decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DysfunctionActivity_ViewBinding(DysfunctionActivity target, View source) {
    // The stored target lets unbind null its fields later, and it is also the flag unbind checks.
    this.target = target;

    // These assignments write the activity's package-visible fields directly, so those fields
    // cannot be private.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.toolbarFilterBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_filter_btn, "field 'toolbarFilterBtn'", SelectorImageView.class);
    target.includeSearchView = Utils.findRequiredViewAsType(source, R.id.include_searchView, "field 'includeSearchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DysfunctionActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them after
    // unbind raises a NullPointerException.
    target.ivBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightBtn = null;
    target.toolbarFilterBtn = null;
    target.includeSearchView = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
  }
}

/*
 * Connects TezhongshebeiListActivity to its layout. It resolves the title, back and right icons,
 * the pull-to-refresh list and the root layout, and routes back-button taps to onViewClicked. When
 * no root view is given, it searches the window's decor view. unbind clears every bound field and
 * detaches the click listener, and it may run only once.
 */
package com.jalvevo.enforcement.mvc.ui;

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

public class TezhongshebeiListActivity_ViewBinding implements Unbinder {
  private TezhongshebeiListActivity target;

  /**
   * Kept so unbind can detach the click listener set on the back button.
   */
  private View includeBackView;

  @UiThread
  public TezhongshebeiListActivity_ViewBinding(TezhongshebeiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TezhongshebeiListActivity_ViewBinding(final TezhongshebeiListActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first because it serves both the includeBack field and the click
    // handler; the description names both in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener ignores taps that follow an accepted one too closely, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullLoadMoreRecyclerView.class);
    target.activityTezhongshebeiList2 = Utils.findRequiredViewAsType(source, R.id.activity_tezhongshebei_list2, "field 'activityTezhongshebeiList2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TezhongshebeiListActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.listview = null;
    target.activityTezhongshebeiList2 = null;

    // Removing the listener drops its reference to target, which nulling the fields alone would
    // leave in place.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

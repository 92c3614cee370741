/*
 * Binds UserTousuFragment's view fields to views in the inflated layout and routes clicks on the
 * add view to onViewClicked. ButterKnife.bind runs the constructor, and the fragment's
 * onDestroyView calls unbind, which clears the fields and the listener again.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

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

public class UserTousuFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private UserTousuFragment target;

  /**
   * Kept so that unbind can detach the click listener set below.
   */
  private View addcomentView;

  @UiThread
  public UserTousuFragment_ViewBinding(final UserTousuFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addcoment, "field 'addcoment' and method 'onViewClicked'");
    target.addcoment = Utils.castView(view, R.id.addcoment, "field 'addcoment'", TextView.class);
    addcomentView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables, so a
    // quick double tap starts a single activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTousuFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.addcoment = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    addcomentView.setOnClickListener(null);
    addcomentView = null;
  }
}

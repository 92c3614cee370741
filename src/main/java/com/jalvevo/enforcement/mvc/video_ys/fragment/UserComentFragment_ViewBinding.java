/*
 * Connects UserComentFragment's annotated fields to the views under the given root and sends
 * addcoment clicks to onViewClicked; unbind undoes both. The constructor looks up each view by id
 * and fails with the field's description if a view is missing or has the wrong type. unbind clears
 * target first, so a second call throws IllegalStateException.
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

public class UserComentFragment_ViewBinding implements Unbinder {
  private UserComentFragment target;

  /**
   * Holds the addcoment view so unbind can still remove its click listener after the fragment's
   * field has been set to null.
   */
  private View view2131757658;

  @UiThread
  public UserComentFragment_ViewBinding(final UserComentFragment target, View source) {
    this.target = target;

    View view;
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addcoment, "field 'addcoment' and method 'onViewClicked'");
    target.addcoment = Utils.castView(view, R.id.addcoment, "field 'addcoment'", TextView.class);
    view2131757658 = view;
    // The DebouncingOnClickListener ignores taps that arrive in quick succession, so one burst of
    // taps calls onViewClicked only once.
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
    UserComentFragment target = this.target;
    // Guards against unbinding twice; after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.addcoment = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds through target.
    view2131757658.setOnClickListener(null);
    view2131757658 = null;
  }
}

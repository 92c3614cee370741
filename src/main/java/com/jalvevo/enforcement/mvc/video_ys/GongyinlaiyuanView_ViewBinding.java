/*
 * Fills the five TextView fields of GongyinlaiyuanView by id lookup in the source view, and nulls
 * them again on unbind. The one-argument constructor searches the view's own children.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class GongyinlaiyuanView_ViewBinding implements Unbinder {
  private GongyinlaiyuanView target;

  @UiThread
  public GongyinlaiyuanView_ViewBinding(GongyinlaiyuanView target) {
    this(target, target);
  }

  @UiThread
  public GongyinlaiyuanView_ViewBinding(GongyinlaiyuanView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw at once, naming the field.
    target.tvComapnyname = Utils.findRequiredViewAsType(source, R.id.tv_comapnyname, "field 'tvComapnyname'", TextView.class);
    target.tvFoodname = Utils.findRequiredViewAsType(source, R.id.tv_foodname, "field 'tvFoodname'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongyinlaiyuanView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding keeps no hold on the view
    // once unbind has started.
    this.target = null;

    target.tvComapnyname = null;
    target.tvFoodname = null;
    target.tvNums = null;
    target.tvTime = null;
    target.tvInTime = null;
  }
}

/*
 * Binding class in ButterKnife's shape for XiaoHuoView. The constructor looks up each of the six
 * text views by id in the source view and assigns it to the target's field, and unbind sets those
 * fields back to null. findRequiredViewAsType fails when an id is missing or has another view
 * type.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class XiaoHuoView_ViewBinding implements Unbinder {
  private XiaoHuoView target;

  @UiThread
  public XiaoHuoView_ViewBinding(XiaoHuoView target) {
    // The target itself is the view searched, matching a view that inflated its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public XiaoHuoView_ViewBinding(XiaoHuoView target, View source) {
    this.target = target;

    target.tvComapnyname = Utils.findRequiredViewAsType(source, R.id.tv_comapnyname, "field 'tvComapnyname'", TextView.class);
    target.tvFoodname = Utils.findRequiredViewAsType(source, R.id.tv_foodname, "field 'tvFoodname'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tv_look_lic = Utils.findRequiredViewAsType(source, R.id.tv_look_lic, "field 'tv_look_lic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHuoView target = this.target;
    // The target reference is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComapnyname = null;
    target.tvFoodname = null;
    target.tvNums = null;
    target.tvTime = null;
    target.tvInTime = null;
    target.tv_look_lic = null;
  }
}

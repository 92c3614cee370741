/*
 * Attaches ColdChainTracePicActivity's nine @BindView fields to views in its layout and detaches
 * them in unbind. The one-argument constructor searches the window's decor view, the other a given
 * root view. unbind may run once; it nulls every bound field.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ColdChainTracePicActivity_ViewBinding implements Unbinder {
  private ColdChainTracePicActivity target;

  @UiThread
  public ColdChainTracePicActivity_ViewBinding(
      ColdChainTracePicActivity target) {
    // Needs the activity's content view in place, since views are searched from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainTracePicActivity_ViewBinding(ColdChainTracePicActivity target,
      View source) {
    // Held until unbind, which reads it and then sets it to null.
    this.target = target;

    // A missing id or a wrong view class throws at once with the field name, instead of leaving a
    // null field behind.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.food_title = Utils.findRequiredViewAsType(source, R.id.food_title, "field 'food_title'", TextView.class);
    target.food_code = Utils.findRequiredViewAsType(source, R.id.food_code, "field 'food_code'", TextView.class);
    target.food_sb = Utils.findRequiredViewAsType(source, R.id.food_sb, "field 'food_sb'", TextView.class);
    target.food_gg = Utils.findRequiredViewAsType(source, R.id.food_gg, "field 'food_gg'", TextView.class);
    target.food_cd = Utils.findRequiredViewAsType(source, R.id.food_cd, "field 'food_cd'", TextView.class);
    target.pic_pc = Utils.findRequiredViewAsType(source, R.id.pic_pc, "field 'pic_pc'", TextView.class);
    target.food_bzq = Utils.findRequiredViewAsType(source, R.id.food_bzq, "field 'food_bzq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdChainTracePicActivity target = this.target;
    // Throws on a second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer holds references to its views.
    target.includeBack = null;
    target.includeTitle = null;
    target.food_title = null;
    target.food_code = null;
    target.food_sb = null;
    target.food_gg = null;
    target.food_cd = null;
    target.pic_pc = null;
    target.food_bzq = null;
  }
}

/*
 * Fills VrActivity's three header fields from a view tree and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so the layout must already be set,
 * and each lookup throws if its id is absent or its view has another type. unbind works once, and
 * a second call throws IllegalStateException.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class VrActivity_ViewBinding implements Unbinder {
  private VrActivity target;

  @UiThread
  public VrActivity_ViewBinding(VrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VrActivity_ViewBinding(VrActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
  }
}

/*
 * Wires an ImgWithTextView's img and tvName fields to the views with those ids inside its own
 * layout, and clears them on unbind.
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

/**
 * Binds the picture and caption of ImgWithTextView by id; a missing id or wrong view type throws
 * during construction.
 */
public class ImgWithTextView_ViewBinding implements Unbinder {
  private ImgWithTextView target;

  @UiThread
  public ImgWithTextView_ViewBinding(ImgWithTextView target) {
    // The view is also the search root, since the bound children sit inside it.
    this(target, target);
  }

  @UiThread
  public ImgWithTextView_ViewBinding(ImgWithTextView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgWithTextView target = this.target;
    // A second unbind throws because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
  }
}

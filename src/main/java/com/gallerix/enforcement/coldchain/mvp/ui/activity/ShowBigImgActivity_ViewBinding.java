/*
 * Binds ShowBigImgActivity's back arrow, title and picture views from the window, and makes
 * back-arrow clicks call onViewClicked. unbind nulls all three fields and detaches the listener.
 * The back arrow is both a field and a click target, so one lookup serves both.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.coldchain.R;

public class ShowBigImgActivity_ViewBinding implements Unbinder {
  private ShowBigImgActivity target;

  private View actionbarBackView;

  @UiThread
  public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImgActivity_ViewBinding(final ShowBigImgActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup feeds both the field and the listener; the message names both uses, so a
    // missing id reports each.
    view = Utils.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack' and method 'onViewClicked'");
    // castView throws if the view found under actionbar_back is not an ImageView.
    target.actionbarBack = Utils.castView(view, R.id.actionbar_back, "field 'actionbarBack'", ImageView.class);
    actionbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.symPic = Utils.findRequiredViewAsType(source, R.id.sym_pic, "field 'symPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind throw at the check above.
    this.target = null;

    target.actionbarBack = null;
    target.titleTv = null;
    target.symPic = null;

    actionbarBackView.setOnClickListener(null);
    actionbarBackView = null;
  }
}

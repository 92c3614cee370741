/*
 * Binds the four ShowBigImgActivity view fields to views found by id and sets them back to null on
 * unbind, which may run only once.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ShowBigImgActivity_ViewBinding implements Unbinder {
  private ShowBigImgActivity target;

  @UiThread
  public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target) {
    // An Activity is not a View, so its window's decor view serves as the root that contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws here, naming the field, instead of leaving a
    // null field to fail later.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", PhotoViewPager.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.activityShowBigImg = Utils.findRequiredViewAsType(source, R.id.activity_show_big_img, "field 'activityShowBigImg'", LinearLayout.class);
    target.tvSaveimg = Utils.findRequiredViewAsType(source, R.id.tv_saveimg, "field 'tvSaveimg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImgActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.tvLabel = null;
    target.activityShowBigImg = null;
    target.tvSaveimg = null;
  }
}

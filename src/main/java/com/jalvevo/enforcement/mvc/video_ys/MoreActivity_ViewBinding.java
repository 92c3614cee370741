/*
 * Fills MoreActivity's title-bar and root-layout fields by id lookup, and nulls them on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // The activity's decor view is used as the search root, so lookups cover the whole window,
    // including the included title-bar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    // Each lookup throws right away if its id is missing or the view has the wrong type. A layout
    // without include_right would therefore fail here rather than later in onCreate.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", TextView.class);
    target.activityMore = Utils.findRequiredViewAsType(source, R.id.activity_more, "field 'activityMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.activityMore = null;
  }
}

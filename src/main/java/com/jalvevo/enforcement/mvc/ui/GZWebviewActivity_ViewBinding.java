/*
 * Binds GZWebviewActivity's web view and title-bar views by id and forwards clicks on include_back
 * to the activity's no-argument onViewClicked; unbind nulls those fields, removes the listener,
 * and throws if called a second time.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.tencent.smtt.sdk.WebView;

public class GZWebviewActivity_ViewBinding implements Unbinder {
  private GZWebviewActivity target;

  private View view2131755745;

  @UiThread
  public GZWebviewActivity_ViewBinding(GZWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZWebviewActivity_ViewBinding(final GZWebviewActivity target, View source) {
    this.target = target;

    View view;
    // The layout must use the com.tencent.smtt.sdk WebView class here, since the found view is
    // checked against that type.
    target.wevbiew = Utils.findRequiredViewAsType(source, R.id.wevbiew, "field 'wevbiew'", WebView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wevbiew = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;

    // Removing the listener releases the captured activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}

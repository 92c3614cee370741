/*
 * Binds ParameterCheck_detailsActivity's back image, title text and the WebView type imported from
 * the SDK. Clicks on the back image go to the activity's onClick, and unbind clears all three
 * fields and that listener.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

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

public class ParameterCheck_detailsActivity_ViewBinding implements Unbinder {
  private ParameterCheck_detailsActivity target;

  private View includeBackView;

  @UiThread
  public ParameterCheck_detailsActivity_ViewBinding(ParameterCheck_detailsActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterCheck_detailsActivity_ViewBinding(final ParameterCheck_detailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if include_back is missing from the layout; the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.parameterCheckDetailsWebview = Utils.findRequiredViewAsType(source, R.id.parameter_check_details_webview, "field 'parameterCheckDetailsWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParameterCheck_detailsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.parameterCheckDetailsWebview = null;

    // Detaches the click listener so the back view no longer refers to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

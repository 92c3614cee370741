/*
 * Connects ControlBookPdfActivity to its layout: it looks up the back image, title text, right
 * image, second right text and the Tencent X5 WebView by id and stores them in the activity's
 * fields. It also routes taps on the back image to onViewClicked. unbind clears those fields and
 * the listener, and it may run only once per binding.
 */
package com.jalvevo.enforcement.mvc.ui.control;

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

public class ControlBookPdfActivity_ViewBinding implements Unbinder {
  private ControlBookPdfActivity target;

  /**
   * Keeps the back view so that unbind can remove the click listener it attached.
   */
  private View view7f1002e1;

  @UiThread
  public ControlBookPdfActivity_ViewBinding(ControlBookPdfActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlBookPdfActivity_ViewBinding(final ControlBookPdfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain include_back.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRight2 = Utils.findRequiredViewAsType(source, R.id.include_right2, "field 'includeRight2'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlBookPdfActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRight2 = null;
    target.webView = null;

    // Removing the listener means the view no longer refers to the activity through the anonymous
    // class.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
  }
}

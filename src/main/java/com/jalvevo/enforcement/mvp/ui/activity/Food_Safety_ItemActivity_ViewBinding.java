/*
 * Binds Food_Safety_ItemActivity's title TextView and WebView fields from a root view, and sends
 * clicks on the back view to its onClick through DebouncingOnClickListener. The back view has no
 * field in the activity; it is kept in view7f1002e1 only so unbind can detach its listener. unbind
 * clears the bindings once and throws IllegalStateException if called again.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.tencent.smtt.sdk.WebView;

public class Food_Safety_ItemActivity_ViewBinding implements Unbinder {
  private Food_Safety_ItemActivity target;

  private View view7f1002e1;

  @UiThread
  public Food_Safety_ItemActivity_ViewBinding(Food_Safety_ItemActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Food_Safety_ItemActivity_ViewBinding(final Food_Safety_ItemActivity target, View source) {
    this.target = target;

    View view;
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mFoodSafetyWebview = Utils.findRequiredViewAsType(source, R.id.food_safety_webview, "field 'mFoodSafetyWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    view7f1002e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Food_Safety_ItemActivity target = this.target;
    // target is nulled right after this check, so only the first unbind clears the fields and the
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitle = null;
    target.mFoodSafetyWebview = null;

    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
  }
}

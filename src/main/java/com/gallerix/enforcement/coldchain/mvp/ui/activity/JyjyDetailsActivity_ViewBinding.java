/*
 * Connects a JyjyDetailsActivity to its layout. It finds the title TextView for include_title and
 * makes back-button clicks call the activity's onClick. unbind undoes both, and the back view is
 * kept so it can be detached. unbind may run only once.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.coldchain.R;

public class JyjyDetailsActivity_ViewBinding implements Unbinder {
  private JyjyDetailsActivity target;

  private View moduleAiActionbarBackView;

  @UiThread
  public JyjyDetailsActivity_ViewBinding(JyjyDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JyjyDetailsActivity_ViewBinding(final JyjyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.module_ai_actionbar_back, "method 'onClick'");
    moduleAiActionbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjyDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;

    moduleAiActionbarBackView.setOnClickListener(null);
    moduleAiActionbarBackView = null;
  }
}

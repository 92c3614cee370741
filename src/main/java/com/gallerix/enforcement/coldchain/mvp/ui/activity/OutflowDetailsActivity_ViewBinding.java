/*
 * Wires an OutflowDetailsActivity to its views: include_title receives the title TextView, and
 * back-button clicks call the activity's onClick, which finishes it. unbind reverses this by
 * clearing the field and removing the listener.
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

public class OutflowDetailsActivity_ViewBinding implements Unbinder {
  private OutflowDetailsActivity target;

  private View moduleAiActionbarBackView;

  @UiThread
  public OutflowDetailsActivity_ViewBinding(OutflowDetailsActivity target) {
    // Searches from the decor view, so any view in the window can be found, including the included
    // title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutflowDetailsActivity_ViewBinding(final OutflowDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.module_ai_actionbar_back, "method 'onClick'");
    moduleAiActionbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // fast double tap reaches onClick once.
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
    OutflowDetailsActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;

    moduleAiActionbarBackView.setOnClickListener(null);
    moduleAiActionbarBackView = null;
  }
}

/*
 * Connects the activity's annotated view fields to views found by id, and routes back-button
 * clicks to onViewClicked. Bindings last until unbind clears them. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class DocCurrentStatusActivity_ViewBinding implements Unbinder {
  private DocCurrentStatusActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f1002e1;

  @UiThread
  public DocCurrentStatusActivity_ViewBinding(DocCurrentStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocCurrentStatusActivity_ViewBinding(final DocCurrentStatusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // The library listener ignores repeated taps that arrive in quick succession, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils
        .findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils
        .findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.docHistoryListview = Utils
        .findRequiredViewAsType(source, R.id.docHistoryListview, "field 'docHistoryListview'", ExpandableListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DocCurrentStatusActivity target = this.target;
    // Calling unbind a second time fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.docHistoryListview = null;

    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
  }
}

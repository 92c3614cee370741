/*
 * Looks up OrgDataActivity's title, list and placeholder views under a root view and binds the
 * back view to onClick. unbind nulls those fields and detaches the listener, and it throws if
 * called a second time.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class OrgDataActivity_ViewBinding implements Unbinder {
  private OrgDataActivity target;

  /**
   * Held only so unbind can remove the back view's listener, since the activity keeps no field for
   * that view.
   */
  private View view2131755745;

  @UiThread
  public OrgDataActivity_ViewBinding(OrgDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgDataActivity_ViewBinding(final OrgDataActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.org_list = Utils.findRequiredViewAsType(source, R.id.org_list, "field 'org_list'", RecyclerView.class);
    target.view_default = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'view_default'", LinearLayout.class);
    target.default_info = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'default_info'", TextView.class);
    // Required even though no field stores it, so a layout without include_back fails here, at
    // bind time, rather than on a tap.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    view2131755745 = view;
    // The debounced listener keeps a quick double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.org_list = null;
    target.view_default = null;
    target.default_info = null;

    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}

/*
 * Binds the views in ControlMainActivity's layout to its annotated fields and releases them again.
 * The one-argument constructor looks views up from the window's decor view, so the content view
 * must already be set. Each lookup is required and throws if the id is missing or the view has
 * another type. unbind nulls every bound field and may be called only once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ControlMainActivity_ViewBinding implements Unbinder {
  private ControlMainActivity target;

  @UiThread
  public ControlMainActivity_ViewBinding(ControlMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlMainActivity_ViewBinding(ControlMainActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the view is missing or has the
    // wrong type.
    target.control_a_num = Utils.findRequiredViewAsType(source, R.id.control_a_num, "field 'control_a_num'", TextView.class);
    target.control_b_num = Utils.findRequiredViewAsType(source, R.id.control_b_num, "field 'control_b_num'", TextView.class);
    target.control_c_num = Utils.findRequiredViewAsType(source, R.id.control_c_num, "field 'control_c_num'", TextView.class);
    target.control_d_num = Utils.findRequiredViewAsType(source, R.id.control_d_num, "field 'control_d_num'", TextView.class);
    target.control_level_no = Utils.findRequiredViewAsType(source, R.id.control_level_no, "field 'control_level_no'", TextView.class);
    target.control_level_yes = Utils.findRequiredViewAsType(source, R.id.control_level_yes, "field 'control_level_yes'", TextView.class);
    target.control_dud_gb_no = Utils.findRequiredViewAsType(source, R.id.control_dud_gb_no, "field 'control_dud_gb_no'", TextView.class);
    target.control_dud_qy_no = Utils.findRequiredViewAsType(source, R.id.control_dud_qy_no, "field 'control_dud_qy_no'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.login_role = Utils.findRequiredViewAsType(source, R.id.login_role, "field 'login_role'", TextView.class);
    target.control_company_all_no = Utils.findRequiredViewAsType(source, R.id.control_company_all_no, "field 'control_company_all_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlMainActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity's null checks on swipeRefreshLayout treat the view as gone.
    target.control_a_num = null;
    target.control_b_num = null;
    target.control_c_num = null;
    target.control_d_num = null;
    target.control_level_no = null;
    target.control_level_yes = null;
    target.control_dud_gb_no = null;
    target.control_dud_qy_no = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.login_role = null;
    target.control_company_all_no = null;
  }
}

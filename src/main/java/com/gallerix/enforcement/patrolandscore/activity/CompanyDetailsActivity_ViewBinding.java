/*
 * Binds CompanyDetailsActivity's views and click handlers. The constructor looks up each required
 * view in the given root, assigns it to the activity's field, and attaches debounced click
 * listeners that call goScore and goBack. unbind reverses this: it nulls those fields and detaches
 * the listeners, and it may run only once.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.patrolandscore.R;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  private CompanyDetailsActivity target;

  private View rightView;

  private View backView;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // With no root given, the window's decor view serves as the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'name'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.company_rg, "field 'rg'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.company_addr, "field 'addr'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.company_level, "field 'level'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.company_jf, "field 'jf'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.score_record, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
    // include_right is both a field and a click target. It is looked up once, cast to Button for
    // the field, and kept in rightView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.include_right, "field 'right' and method 'goScore'");
    target.right = Utils.castView(view, R.id.include_right, "field 'right'", Button.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goScore();
      }
    });
    // The back view has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.rg = null;
    target.addr = null;
    target.level = null;
    target.jf = null;
    target.recyclerView = null;
    target.title = null;
    target.right = null;

    // Removing the listeners stops these views from calling back into the finished activity.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

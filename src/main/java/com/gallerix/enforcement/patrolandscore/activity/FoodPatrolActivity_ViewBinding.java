/*
 * Connects FoodPatrolActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view by id, casts it and assigns it to the target field, then wires
 * the commit and back buttons to debounced listeners that call commit() and goBack(). unbind
 * reverses all of this by clearing the fields and listeners, and it works only once per binding.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.patrolandscore.R;

public class FoodPatrolActivity_ViewBinding implements Unbinder {
  private FoodPatrolActivity target;

  /**
   * Keeps the commit button so unbind can detach its listener.
   */
  private View view7f0c011b;

  /**
   * Keeps the back button for the same reason.
   */
  private View view7f0c00be;

  @UiThread
  public FoodPatrolActivity_ViewBinding(FoodPatrolActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodPatrolActivity_ViewBinding(final FoodPatrolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyRg = Utils.findRequiredViewAsType(source, R.id.company_rg, "field 'companyRg'", TextView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_barcode = Utils.findRequiredViewAsType(source, R.id.goods_barcode, "field 'goods_barcode'", TextView.class);
    target.goods_batch = Utils.findRequiredViewAsType(source, R.id.goods_batch, "field 'goods_batch'", TextView.class);
    target.patroller = Utils.findRequiredViewAsType(source, R.id.patroller, "field 'patroller'", TextView.class);
    target.patrol_org = Utils.findRequiredViewAsType(source, R.id.patrol_org, "field 'patrol_org'", TextView.class);
    target.patrol_time = Utils.findRequiredViewAsType(source, R.id.patrol_time, "field 'patrol_time'", TextView.class);
    target.patrol_type = Utils.findRequiredViewAsType(source, R.id.patrol_type, "field 'patrol_type'", Spinner.class);
    target.patrol_from = Utils.findRequiredViewAsType(source, R.id.patrol_from, "field 'patrol_from'", Spinner.class);
    target.patrol_illegal = Utils.findRequiredViewAsType(source, R.id.patrol_illegal, "field 'patrol_illegal'", Spinner.class);
    target.patrol_result = Utils.findRequiredViewAsType(source, R.id.patrol_result, "field 'patrol_result'", Spinner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.patrol_commit, "method 'commit'");
    view7f0c011b = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a double
    // tap from calling commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
    view7f0c00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodPatrolActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.companyRg = null;
    target.goods_name = null;
    target.goods_barcode = null;
    target.goods_batch = null;
    target.patroller = null;
    target.patrol_org = null;
    target.patrol_time = null;
    target.patrol_type = null;
    target.patrol_from = null;
    target.patrol_illegal = null;
    target.patrol_result = null;
    target.title = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    view7f0c011b.setOnClickListener(null);
    view7f0c011b = null;
    view7f0c00be.setOnClickListener(null);
    view7f0c00be = null;
  }
}

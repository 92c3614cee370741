/*
 * Binds the list screen's views into FoodCompanyListActivity's fields and attaches debounced click
 * listeners for back, search and scan, using Butter Knife's runtime helpers. The constructor looks
 * up each view once under a root view. unbind nulls the six fields and detaches the three
 * listeners, and throws if called a second time.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.enforcement.patrolandscore.R;

public class FoodCompanyListActivity_ViewBinding implements Unbinder {
  private FoodCompanyListActivity target;

  /**
   * References kept only so unbind can remove the listeners. These three views have no field on
   * the activity.
   */
  private View view7f0c00be;

  private View view7f0c0168;

  private View view7f0c0133;

  @UiThread
  public FoodCompanyListActivity_ViewBinding(FoodCompanyListActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodCompanyListActivity_ViewBinding(final FoodCompanyListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'select'", Spinner.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchEdit'", EditText.class);
    // A missing id or a view of the wrong class throws here, at bind time, rather than later in
    // the activity.
    target.springView = Utils.findRequiredViewAsType(source, R.id.patrol_sv, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.patrol_rv, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
    view7f0c00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view7f0c0168 = view;
    // Debounced, so a quick double tap on search sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "method 'scan'");
    view7f0c0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCompanyListActivity target = this.target;
    // A second unbind throws instead of calling methods on already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.select = null;
    target.searchEdit = null;
    // After this, the activity's setFooterView returns early because springView is null.
    target.springView = null;
    target.recyclerView = null;
    target.empty = null;

    // Removing the anonymous listeners drops their references to the activity.
    view7f0c00be.setOnClickListener(null);
    view7f0c00be = null;
    view7f0c0168.setOnClickListener(null);
    view7f0c0168 = null;
    view7f0c0133.setOnClickListener(null);
    view7f0c0133 = null;
  }
}

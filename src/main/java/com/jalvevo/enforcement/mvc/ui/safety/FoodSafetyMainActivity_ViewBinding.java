/*
 * Wires FoodSafetyMainActivity's views to its fields and its click handler, and later undoes that
 * wiring. The constructor looks up six TextViews by id inside a source view and stores them in the
 * activity's fields. It then finds eight clickable views, keeps each one in its own field, and
 * gives each a debouncing listener that forwards to target.onViewClicked. unbind reverses all of
 * this once after construction: it nulls the activity's fields, detaches every listener and drops
 * the stored views, and a second call throws.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FoodSafetyMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private FoodSafetyMainActivity target;

  /**
   * Each View field like this holds one clickable view found in the constructor, so that unbind
   * can detach its listener later.
   */
  private View view7f1002e1;

  private View view7f1004d1;

  private View view7f1004d7;

  private View view7f1004dd;

  private View view7f1004d9;

  private View view7f1004e1;

  private View view7f1004db;

  private View view7f1004e5;

  @UiThread
  public FoodSafetyMainActivity_ViewBinding(FoodSafetyMainActivity target) {
    // The one-argument form binds against the window's decor view, so every id below must exist
    // somewhere in the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyMainActivity_ViewBinding(final FoodSafetyMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted text names the field in that error.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.area_province = Utils.findRequiredViewAsType(source, R.id.area_province, "field 'area_province'", TextView.class);
    target.area_city = Utils.findRequiredViewAsType(source, R.id.area_city, "field 'area_city'", TextView.class);
    target.area_district = Utils.findRequiredViewAsType(source, R.id.area_district, "field 'area_district'", TextView.class);
    target.area_county = Utils.findRequiredViewAsType(source, R.id.area_county, "field 'area_county'", TextView.class);
    target.area_village = Utils.findRequiredViewAsType(source, R.id.area_village, "field 'area_village'", TextView.class);
    // One local variable is reused for every clickable view, so each view is copied into its own
    // field at once, before the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    view7f1002e1 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap reaches onViewClicked once. All eight views call the same
    // method, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_layout, "method 'onViewClicked'");
    view7f1004d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_safety_day_record, "method 'onViewClicked'");
    view7f1004d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_safety_day_record2, "method 'onViewClicked'");
    view7f1004dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_safety_week_record, "method 'onViewClicked'");
    view7f1004d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_safety_week_record3, "method 'onViewClicked'");
    view7f1004e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_safety_month_record, "method 'onViewClicked'");
    view7f1004db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_safety_month_record4, "method 'onViewClicked'");
    view7f1004e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyMainActivity target = this.target;
    // A second unbind fails here because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets those views be released even if the activity object
    // itself stays referenced.
    target.includeTitle = null;
    target.area_province = null;
    target.area_city = null;
    target.area_district = null;
    target.area_county = null;
    target.area_village = null;

    // Each anonymous listener captures target, so it is removed from its view before the field is
    // dropped; otherwise the view would keep the activity reachable.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f1004d1.setOnClickListener(null);
    view7f1004d1 = null;
    view7f1004d7.setOnClickListener(null);
    view7f1004d7 = null;
    view7f1004dd.setOnClickListener(null);
    view7f1004dd = null;
    view7f1004d9.setOnClickListener(null);
    view7f1004d9 = null;
    view7f1004e1.setOnClickListener(null);
    view7f1004e1 = null;
    view7f1004db.setOnClickListener(null);
    view7f1004db = null;
    view7f1004e5.setOnClickListener(null);
    view7f1004e5 = null;
  }
}

/*
 * Binds the flight check screen's views to FlightCheckActivity fields and routes clicks on the
 * back icon and eight grid text cells to the activity's onClick. The constructor finds each view
 * by id inside a source view and casts it to the field's type. For each clickable view it also
 * installs a debouncing listener and keeps the view in a private field. unbind reverses this: it
 * clears the activity's fields, then detaches each stored listener, and it may run only once per
 * binding.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FlightCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FlightCheckActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on. Each ClickView field
   * below does the same for its grid cell.
   */
  private View includeBackClickView;

  private View tvFlightR1Grid1ClickView;

  private View tvFlightR1Grid2ClickView;

  private View tvFlightR2Grid1ClickView;

  private View tvFlightR2Grid2ClickView;

  private View tvFlightR2Grid3ClickView;

  private View tvFlightR3Grid1ClickView;

  private View tvFlightR3Grid2ClickView;

  private View tvFlightR3Grid3ClickView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's inflated content. Call this only after the content view is set.
   */
  @UiThread
  public FlightCheckActivity_ViewBinding(FlightCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view has
   * another class. A layout change that drops or retypes one of these views therefore fails here,
   * at bind time, rather than later.
   */
  @UiThread
  public FlightCheckActivity_ViewBinding(final FlightCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap reaches
    // onClick once. Every clickable view here shares the same onClick, which must tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // includeTitle and includeRight only receive references. No listener is attached, so clicking
    // the right icon does nothing through this binding.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // Grid cells are bound in row order: two in the first row and three each in the second and
    // third. Each cell gets the same click routing as the back icon.
    view = Utils.findRequiredView(source, R.id.tv_flight_r1_grid_1, "field 'tvFlightR1Grid1' and method 'onClick'");
    target.tvFlightR1Grid1 = Utils.castView(view, R.id.tv_flight_r1_grid_1, "field 'tvFlightR1Grid1'", TextView.class);
    tvFlightR1Grid1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight_r1_grid_2, "field 'tvFlightR1Grid2' and method 'onClick'");
    target.tvFlightR1Grid2 = Utils.castView(view, R.id.tv_flight_r1_grid_2, "field 'tvFlightR1Grid2'", TextView.class);
    tvFlightR1Grid2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight_r2_grid_1, "field 'tvFlightR2Grid1' and method 'onClick'");
    target.tvFlightR2Grid1 = Utils.castView(view, R.id.tv_flight_r2_grid_1, "field 'tvFlightR2Grid1'", TextView.class);
    tvFlightR2Grid1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight_r2_grid_2, "field 'tvFlightR2Grid2' and method 'onClick'");
    target.tvFlightR2Grid2 = Utils.castView(view, R.id.tv_flight_r2_grid_2, "field 'tvFlightR2Grid2'", TextView.class);
    tvFlightR2Grid2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight_r2_grid_3, "field 'tvFlightR2Grid3' and method 'onClick'");
    target.tvFlightR2Grid3 = Utils.castView(view, R.id.tv_flight_r2_grid_3, "field 'tvFlightR2Grid3'", TextView.class);
    tvFlightR2Grid3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight_r3_grid_1, "field 'tvFlightR3Grid1' and method 'onClick'");
    target.tvFlightR3Grid1 = Utils.castView(view, R.id.tv_flight_r3_grid_1, "field 'tvFlightR3Grid1'", TextView.class);
    tvFlightR3Grid1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight_r3_grid_2, "field 'tvFlightR3Grid2' and method 'onClick'");
    target.tvFlightR3Grid2 = Utils.castView(view, R.id.tv_flight_r3_grid_2, "field 'tvFlightR3Grid2'", TextView.class);
    tvFlightR3Grid2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flight_r3_grid_3, "field 'tvFlightR3Grid3' and method 'onClick'");
    target.tvFlightR3Grid3 = Utils.castView(view, R.id.tv_flight_r3_grid_3, "field 'tvFlightR3Grid3'", TextView.class);
    tvFlightR3Grid3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this, or the fields and listeners are not released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlightCheckActivity target = this.target;
    // A second call throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds references to these views
    // after unbind.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvFlightR1Grid1 = null;
    target.tvFlightR1Grid2 = null;
    target.tvFlightR2Grid1 = null;
    target.tvFlightR2Grid2 = null;
    target.tvFlightR2Grid3 = null;
    target.tvFlightR3Grid1 = null;
    target.tvFlightR3Grid2 = null;
    target.tvFlightR3Grid3 = null;

    // Listeners are removed through the stored views, not the activity's fields. Those fields were
    // nulled just above and could also have been reassigned by the activity.
    includeBackClickView.setOnClickListener(null);
    includeBackClickView = null;
    tvFlightR1Grid1ClickView.setOnClickListener(null);
    tvFlightR1Grid1ClickView = null;
    tvFlightR1Grid2ClickView.setOnClickListener(null);
    tvFlightR1Grid2ClickView = null;
    tvFlightR2Grid1ClickView.setOnClickListener(null);
    tvFlightR2Grid1ClickView = null;
    tvFlightR2Grid2ClickView.setOnClickListener(null);
    tvFlightR2Grid2ClickView = null;
    tvFlightR2Grid3ClickView.setOnClickListener(null);
    tvFlightR2Grid3ClickView = null;
    tvFlightR3Grid1ClickView.setOnClickListener(null);
    tvFlightR3Grid1ClickView = null;
    tvFlightR3Grid2ClickView.setOnClickListener(null);
    tvFlightR3Grid2ClickView = null;
    tvFlightR3Grid3ClickView.setOnClickListener(null);
    tvFlightR3Grid3ClickView = null;
  }
}

/*
 * Connects FlightStatusActivity's annotated fields to views in a root view and sends clicks on the
 * back icon and the six row layouts to onViewClicked, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The one-argument constructor uses the activity window's decor view as
 * the root. Each lookup is required, so a missing id or a view of the wrong type throws at bind
 * time with a message naming the field. unbind clears the target's fields and removes the click
 * listeners. A second call to unbind throws, because target has already been set to null.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FlightStatusActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private FlightStatusActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so their listeners can still be
   * removed after those fields are cleared.
   */
  private View includeBackClickable;
  private View layout1Clickable;
  private View layout2Clickable;
  private View layout3Clickable;
  private View layout4Clickable;
  private View layout5Clickable;
  private View layout6Clickable;

  @UiThread
  public FlightStatusActivity_ViewBinding(FlightStatusActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightStatusActivity_ViewBinding(final FlightStatusActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackClickable = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // a later main-thread pass, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; its id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tvLabelanyuan = Utils.findRequiredViewAsType(source, R.id.tv_labelanyuan, "field 'tvLabelanyuan'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvTimeanyuan = Utils.findRequiredViewAsType(source, R.id.tv_timeanyuan, "field 'tvTimeanyuan'", TextView.class);
    // layout1 follows the back icon's pattern: find the view, cast it, keep it for unbind, then
    // attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", LinearLayout.class);
    layout1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelxianchang = Utils.findRequiredViewAsType(source, R.id.tv_labelxianchang, "field 'tvLabelxianchang'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTimejiancha = Utils.findRequiredViewAsType(source, R.id.tv_timejiancha, "field 'tvTimejiancha'", TextView.class);
    // layout2 is wired the same way; every row forwards to the same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
    layout2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelzeling = Utils.findRequiredViewAsType(source, R.id.tv_labelzeling, "field 'tvLabelzeling'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTimezeling = Utils.findRequiredViewAsType(source, R.id.tv_timezeling, "field 'tvTimezeling'", TextView.class);
    // layout3 is wired the same way.
    view = Utils.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
    layout3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelxingzheng = Utils.findRequiredViewAsType(source, R.id.tv_labelxingzheng, "field 'tvLabelxingzheng'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvTimexingzheng = Utils.findRequiredViewAsType(source, R.id.tv_timexingzheng, "field 'tvTimexingzheng'", TextView.class);
    // layout4 is wired the same way.
    view = Utils.findRequiredView(source, R.id.layout4, "field 'layout4' and method 'onViewClicked'");
    target.layout4 = Utils.castView(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
    layout4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelxingzheng2 = Utils.findRequiredViewAsType(source, R.id.tv_labelxingzheng2, "field 'tvLabelxingzheng2'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvTimexingzheng2 = Utils.findRequiredViewAsType(source, R.id.tv_timexingzheng2, "field 'tvTimexingzheng2'", TextView.class);
    // layout5 is wired the same way; its listener is attached even though initUI never reveals
    // this row.
    view = Utils.findRequiredView(source, R.id.layout5, "field 'layout5' and method 'onViewClicked'");
    target.layout5 = Utils.castView(view, R.id.layout5, "field 'layout5'", LinearLayout.class);
    layout5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    // activityDocCurrentStatus is looked up but gets no listener.
    target.activityDocCurrentStatus = Utils.findRequiredViewAsType(source, R.id.activity_doc_current_status, "field 'activityDocCurrentStatus'", LinearLayout.class);
    // layout6 is the last clickable view and is wired the same way.
    view = Utils.findRequiredView(source, R.id.layout6, "field 'layout6' and method 'onViewClicked'");
    target.layout6 = Utils.castView(view, R.id.layout6, "field 'layout6'", LinearLayout.class);
    layout6Clickable = view;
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
    // Copied to a local first so the field can be set to null before the cleanup below.
    FlightStatusActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the nulled clickable
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields stops the activity from holding views after unbind.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvLabelanyuan = null;
    target.tv1 = null;
    target.tvTimeanyuan = null;
    target.layout1 = null;
    target.tvLabelxianchang = null;
    target.tv2 = null;
    target.tvTimejiancha = null;
    target.layout2 = null;
    target.tvLabelzeling = null;
    target.tv3 = null;
    target.tvTimezeling = null;
    target.layout3 = null;
    target.tvLabelxingzheng = null;
    target.tv4 = null;
    target.tvTimexingzheng = null;
    target.layout4 = null;
    target.tvLabelxingzheng2 = null;
    target.tv5 = null;
    target.tvTimexingzheng2 = null;
    target.layout5 = null;
    target.tv6 = null;
    target.activityDocCurrentStatus = null;
    target.layout6 = null;

    // Removing each listener breaks the link from the view to the listener, which captures target;
    // the stored reference is then cleared.
    includeBackClickable.setOnClickListener(null);
    includeBackClickable = null;
    layout1Clickable.setOnClickListener(null);
    layout1Clickable = null;
    layout2Clickable.setOnClickListener(null);
    layout2Clickable = null;
    layout3Clickable.setOnClickListener(null);
    layout3Clickable = null;
    layout4Clickable.setOnClickListener(null);
    layout4Clickable = null;
    layout5Clickable.setOnClickListener(null);
    layout5Clickable = null;
    layout6Clickable.setOnClickListener(null);
    layout6Clickable = null;
  }
}

/*
 * Connects a FoodSafetyMonthFragment's view fields to the views of its layout and later clears
 * them. The constructor looks each view up by resource id under the source view and stores it in
 * the matching field of the fragment. The unbind method reverses this exactly once. Calls must go
 * constructor first, then a single unbind.
 */
package com.jalvevo.enforcement.mvc.ui.safety_calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FoodSafetyMonthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private FoodSafetyMonthFragment target;

  @UiThread
  public FoodSafetyMonthFragment_ViewBinding(FoodSafetyMonthFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // naming the quoted field in the error, so every field is non-null once the constructor
    // returns.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.calendar_year = Utils.findRequiredViewAsType(source, R.id.calendar_year, "field 'calendar_year'", TextView.class);
    target.calendar_month = Utils.findRequiredViewAsType(source, R.id.calendar_month, "field 'calendar_month'", TextView.class);
    target.search_date = Utils.findRequiredViewAsType(source, R.id.search_date, "field 'search_date'", ImageView.class);
    target.search_month_date = Utils.findRequiredViewAsType(source, R.id.search_month_date, "field 'search_month_date'", ImageView.class);
    target.search_date_text = Utils.findRequiredViewAsType(source, R.id.search_date_text, "field 'search_date_text'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendar_date_layout = Utils.findRequiredViewAsType(source, R.id.calendar_date_layout, "field 'calendar_date_layout'", RelativeLayout.class);
    target.current_day = Utils.findRequiredViewAsType(source, R.id.current_day, "field 'current_day'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyMonthFragment target = this.target;
    // A second unbind throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy, so those views
    // are not kept alive through the fragment.
    target.pullLoadMoreRecyclerView = null;
    target.llViewDefault = null;
    target.calendar_year = null;
    target.calendar_month = null;
    target.search_date = null;
    target.search_month_date = null;
    target.search_date_text = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.calendar_date_layout = null;
    target.current_day = null;
  }
}

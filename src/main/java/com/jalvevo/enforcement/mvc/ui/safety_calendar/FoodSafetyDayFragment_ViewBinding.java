/*
 * Copies views out of a fragment's inflated layout into eleven of its fields and later clears
 * them. The constructor looks up each view by id under the given source view. unbind drops the
 * fragment reference and nulls the same fields, so it can run only once per binding.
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

public class FoodSafetyDayFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks a binding that has already been cleared.
   */
  private FoodSafetyDayFragment target;

  @UiThread
  public FoodSafetyDayFragment_ViewBinding(FoodSafetyDayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. The quoted text names the field in that error.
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

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyDayFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment stop referencing these views once its view
    // hierarchy is gone.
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

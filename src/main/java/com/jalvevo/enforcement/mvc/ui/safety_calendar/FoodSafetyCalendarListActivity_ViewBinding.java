/*
 * Connects FoodSafetyCalendarListActivity's annotated view fields to views in its layout, and
 * routes include_back taps to the activity's onClick. The one-argument constructor searches the
 * window's decor view, while the two-argument one finds each field by ID and type through
 * Utils.findRequiredViewAsType. unbind may run once: it nulls every bound field and detaches the
 * back listener, and a second call throws IllegalStateException.
 */
package com.jalvevo.enforcement.mvc.ui.safety_calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FoodSafetyCalendarListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, which treats null as a sign that bindings are
   * already gone.
   */
  private FoodSafetyCalendarListActivity target;

  /**
   * Keeps the include_back view so unbind can remove its click listener.
   */
  private View view7f1002e1;

  @UiThread
  public FoodSafetyCalendarListActivity_ViewBinding(FoodSafetyCalendarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyCalendarListActivity_ViewBinding(final FoodSafetyCalendarListActivity target,
      View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.calendar_year = Utils.findRequiredViewAsType(source, R.id.calendar_year, "field 'calendar_year'", TextView.class);
    target.calendar_month = Utils.findRequiredViewAsType(source, R.id.calendar_month, "field 'calendar_month'", TextView.class);
    target.search_date = Utils.findRequiredViewAsType(source, R.id.search_date, "field 'search_date'", ImageView.class);
    target.search_date_text = Utils.findRequiredViewAsType(source, R.id.search_date_text, "field 'search_date_text'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendar_date_layout = Utils.findRequiredViewAsType(source, R.id.calendar_date_layout, "field 'calendar_date_layout'", RelativeLayout.class);
    target.current_day = Utils.findRequiredViewAsType(source, R.id.current_day, "field 'current_day'", TextView.class);
    // include_back has no field in the activity; only a listener is attached, wrapped in
    // DebouncingOnClickListener so rapid repeat taps are dropped before reaching onClick.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    view7f1002e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyCalendarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails at the check above instead of touching a
    // released activity.
    this.target = null;

    target.includeTitle = null;
    target.pullLoadMoreRecyclerView = null;
    target.llViewDefault = null;
    target.calendar_year = null;
    target.calendar_month = null;
    target.search_date = null;
    target.search_date_text = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.calendar_date_layout = null;
    target.current_day = null;

    // Detaching the listener drops its reference to the activity held by the back view.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
  }
}

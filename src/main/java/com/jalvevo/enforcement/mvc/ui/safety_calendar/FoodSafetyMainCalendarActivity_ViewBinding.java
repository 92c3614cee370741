/*
 * Binds the activity's tab strip and pager fields and wires its back view to onViewClicked. unbind
 * undoes both and can run only once.
 */
package com.jalvevo.enforcement.mvc.ui.safety_calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.gallerix.base.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FoodSafetyMainCalendarActivity_ViewBinding implements Unbinder {
  private FoodSafetyMainCalendarActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View includeBackView;

  @UiThread
  public FoodSafetyMainCalendarActivity_ViewBinding(FoodSafetyMainCalendarActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyMainCalendarActivity_ViewBinding(final FoodSafetyMainCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    includeBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyMainCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // The listener reaches the activity through target, so it is removed along with the stored
    // view reference.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

/*
 * Binds the back button, title, tab indicator and ViewPager fields of RandomTaskListActivity from
 * a root view, and routes back-button clicks to onClick. unbind reverses the bindings exactly
 * once. Each lookup throws if its id is missing or has the wrong type.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RandomTaskListActivity_ViewBinding implements Unbinder {
  private RandomTaskListActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button after the activity's field
   * is cleared.
   */
  private View view2131755745;

  @UiThread
  public RandomTaskListActivity_ViewBinding(RandomTaskListActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomTaskListActivity_ViewBinding(final RandomTaskListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // The debouncing listener filters rapid repeated taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomTaskListActivity target = this.target;
    // A second unbind finds the target already nulled and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener releases its reference to the activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}

/*
 * Assigns five view fields on the list activity from its layout and wires the back icon to the
 * activity's no-argument onClick(). The constructor finds each id in the source tree and casts it
 * to the field's type; it also keeps the back view so unbind() can remove that view's listener.
 * unbind() clears the target reference first, then the five fields, then the listener. A second
 * call throws IllegalStateException.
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

public class FlightTaskListActivity_ViewBinding implements Unbinder {
  private FlightTaskListActivity target;

  /**
   * The back view, kept only so unbind() can detach its click listener.
   */
  private View view2131755745;

  @UiThread
  public FlightTaskListActivity_ViewBinding(FlightTaskListActivity target) {
    // Uses the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightTaskListActivity_ViewBinding(final FlightTaskListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onClick(), which ignores which view was clicked.
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // The tab strip and pager are only assigned here; the activity links them later in
    // setVendorsNavigator.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightTaskListActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener releases the anonymous listener that refers to the activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}

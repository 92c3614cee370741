/*
 * Fills the activity's view fields by looking up each id under a root view, and routes clicks on
 * the four nav text views to onViewClicked. Each clickable view is kept in its own field so unbind
 * can detach its listener. unbind then nulls every field it set and marks the binding cleared. A
 * required view that is absent, or of the wrong type, makes the constructor throw instead of
 * leaving a null field.
 */
package com.gallerix.mclz.takeout.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.mclz.takeout.R;

public class TakeoutSupervisionActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value means the bindings are already cleared.
   */
  private TakeoutSupervisionActivity target;

  /**
   * Holds the first nav text view so unbind can remove its click listener; the three fields below
   * do the same for nav items two to four.
   */
  private View view2131493219;

  private View view2131493221;

  private View view2131493223;

  private View view2131493225;

  @UiThread
  public TakeoutSupervisionActivity_ViewBinding(TakeoutSupervisionActivity target) {
    // Searches the activity's whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeoutSupervisionActivity_ViewBinding(final TakeoutSupervisionActivity target,
      View source) {
    this.target = target;

    View view;
    target.takeoutFragmentContainer = Utils.findRequiredViewAsType(source, R.id.takeout_fragment_container, "field 'takeoutFragmentContainer'", FrameLayout.class);
    // One lookup serves both the field and the click binding; castView then checks the view is a
    // TextView before storing it.
    view = Utils.findRequiredView(source, R.id.takeout_nav_item1_tv, "field 'takeoutNavItem1Tv' and method 'onViewClicked'");
    target.takeoutNavItem1Tv = Utils.castView(view, R.id.takeout_nav_item1_tv, "field 'takeoutNavItem1Tv'", TextView.class);
    view2131493219 = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeoutNavItem1 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item1, "field 'takeoutNavItem1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_nav_item2_tv, "field 'takeoutNavItem2Tv' and method 'onViewClicked'");
    target.takeoutNavItem2Tv = Utils.castView(view, R.id.takeout_nav_item2_tv, "field 'takeoutNavItem2Tv'", TextView.class);
    view2131493221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeoutNavItem2 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item2, "field 'takeoutNavItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_nav_item3_tv, "field 'takeoutNavItem3Tv' and method 'onViewClicked'");
    target.takeoutNavItem3Tv = Utils.castView(view, R.id.takeout_nav_item3_tv, "field 'takeoutNavItem3Tv'", TextView.class);
    view2131493223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeoutNavItem3 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item3, "field 'takeoutNavItem3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_nav_item4_tv, "field 'takeoutNavItem4Tv' and method 'onViewClicked'");
    target.takeoutNavItem4Tv = Utils.castView(view, R.id.takeout_nav_item4_tv, "field 'takeoutNavItem4Tv'", TextView.class);
    view2131493225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeoutNavItem4 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item4, "field 'takeoutNavItem4'", LinearLayout.class);
    target.takeoutBottomNavLayout = Utils.findRequiredViewAsType(source, R.id.takeout_bottom_nav_layout, "field 'takeoutBottomNavLayout'", LinearLayout.class);
    // backIcon is declared as a plain View, so no type cast or check is needed.
    target.backIcon = Utils.findRequiredView(source, R.id.takeout_actionbar_left_back_btn, "field 'backIcon'");
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_title, "field 'pageTitle'", TextView.class);
    target.actionBarRight = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_right_btn, "field 'actionBarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeoutSupervisionActivity target = this.target;
    // A second unbind call throws instead of failing on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind hit the check above.
    this.target = null;

    target.takeoutFragmentContainer = null;
    target.takeoutNavItem1Tv = null;
    target.takeoutNavItem1 = null;
    target.takeoutNavItem2Tv = null;
    target.takeoutNavItem2 = null;
    target.takeoutNavItem3Tv = null;
    target.takeoutNavItem3 = null;
    target.takeoutNavItem4Tv = null;
    target.takeoutNavItem4 = null;
    target.takeoutBottomNavLayout = null;
    target.backIcon = null;
    target.pageTitle = null;
    target.actionBarRight = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view2131493219.setOnClickListener(null);
    view2131493219 = null;
    view2131493221.setOnClickListener(null);
    view2131493221 = null;
    view2131493223.setOnClickListener(null);
    view2131493223 = null;
    view2131493225.setOnClickListener(null);
    view2131493225 = null;
  }
}

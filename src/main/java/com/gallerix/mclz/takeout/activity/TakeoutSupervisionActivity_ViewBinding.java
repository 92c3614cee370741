/*
 * Connects TakeoutSupervisionActivity's annotated fields to views in its layout and routes clicks
 * on the four tab labels to onViewClicked. The constructor looks up each view under a source view,
 * casts it to the field's type and installs debouncing click listeners on the four labels. unbind
 * later clears both the fields and those listeners. The four stored view references exist only so
 * unbind can remove the listeners it installed.
 */
package com.gallerix.mclz.takeout.activity;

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

public class TakeoutSupervisionActivity_ViewBinding implements Unbinder
{
  /**
   * Activity being bound; unbind sets it to null and uses that to detect a second call.
   */
  private TakeoutSupervisionActivity target;

  /**
   * Kept so unbind can detach the click listener installed on this label.
   */
  private View navItem1TvView;

  private View navItem2TvView;

  private View navItem3TvView;

  private View navItem4TvView;

  @UiThread
  public TakeoutSupervisionActivity_ViewBinding(TakeoutSupervisionActivity target)
  {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeoutSupervisionActivity_ViewBinding(final TakeoutSupervisionActivity target,
      View source)
  {
    this.target = target;

    // Required lookups throw, naming the field, when the id is missing or the view has the wrong
    // type.
    target.takeoutFragmentContainer = Utils.findRequiredViewAsType(source, R.id.takeout_fragment_container,
        "field 'takeoutFragmentContainer'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.takeout_nav_item1_tv, "field 'takeoutNavItem1Tv' and method 'onViewClicked'");
    target.takeoutNavItem1Tv = Utils.castView(view, R.id.takeout_nav_item1_tv, "field 'takeoutNavItem1Tv'", TextView.class);
    navItem1TvView = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.takeoutNavItem1 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item1,
        "field 'takeoutNavItem1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_nav_item2_tv, "field 'takeoutNavItem2Tv' and method 'onViewClicked'");
    target.takeoutNavItem2Tv = Utils.castView(view, R.id.takeout_nav_item2_tv, "field 'takeoutNavItem2Tv'", TextView.class);
    navItem2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.takeoutNavItem2 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item2,
        "field 'takeoutNavItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_nav_item3_tv, "field 'takeoutNavItem3Tv' and method 'onViewClicked'");
    target.takeoutNavItem3Tv = Utils.castView(view, R.id.takeout_nav_item3_tv, "field 'takeoutNavItem3Tv'", TextView.class);
    navItem3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.takeoutNavItem3 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item3,
        "field 'takeoutNavItem3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_nav_item4_tv, "field 'takeoutNavItem4Tv' and method 'onViewClicked'");
    target.takeoutNavItem4Tv = Utils.castView(view, R.id.takeout_nav_item4_tv, "field 'takeoutNavItem4Tv'", TextView.class);
    navItem4TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.takeoutNavItem4 = Utils.findRequiredViewAsType(source, R.id.takeout_nav_item4,
        "field 'takeoutNavItem4'", LinearLayout.class);
    target.takeoutBottomNavLayout = Utils.findRequiredViewAsType(source, R.id.takeout_bottom_nav_layout,
        "field 'takeoutBottomNavLayout'", LinearLayout.class);
    // backIcon is declared as a plain View, so no cast is needed.
    target.backIcon = Utils.findRequiredView(source, R.id.takeout_actionbar_left_back_btn, "field 'backIcon'");
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_title, "field 'pageTitle'", TextView.class);
    target.actionBarRight = Utils.findRequiredViewAsType(source, R.id.takeout_actionbar_right_btn, "field 'actionBarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    TakeoutSupervisionActivity target = this.target;
    // A second call throws instead of silently succeeding, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them after unbinding.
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

    // Removing the listeners drops their captured reference to the activity.
    navItem1TvView.setOnClickListener(null);
    navItem1TvView = null;
    navItem2TvView.setOnClickListener(null);
    navItem2TvView = null;
    navItem3TvView.setOnClickListener(null);
    navItem3TvView = null;
    navItem4TvView.setOnClickListener(null);
    navItem4TvView = null;
  }
}

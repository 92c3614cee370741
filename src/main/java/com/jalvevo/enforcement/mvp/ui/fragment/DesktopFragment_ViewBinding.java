/*
 * Looks up DesktopFragment's views in an inflated layout, stores them in its fields and wires one
 * click handler. The constructor fills every field and attaches a debounced listener to the
 * message layout that forwards clicks to the fragment's onViewClicked. unbind is then called once:
 * it clears each field and detaches that listener. Every lookup is required, so a layout that
 * lacks any of these ids fails in the constructor rather than later when the field is used.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.ScrollTextView;
import com.jalvevo.enforcement.widget.ShouyeView3;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * DesktopFragment ViewBinding
 */
public class DesktopFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private DesktopFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the fragment's own llMsg field is
   * nulled before that step.
   */
  private View llMsgView;

  @UiThread
  public DesktopFragment_ViewBinding(final DesktopFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view is of
    // another type.
    target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scrollTextView'", ScrollTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // Fetched as a plain View first because it both goes into a field and gets a listener; the
    // next step casts it for the field.
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", RelativeLayout.class);
    llMsgView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shouyeview = Utils.findRequiredViewAsType(source, R.id.shouyeview, "field 'shouyeview'", ShouyeView3.class);
    target.tabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tabOne'", TextView.class);
    target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tabTwo'", TextView.class);
    target.tabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tabThree'", TextView.class);
    target.tabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'tabFour'", TextView.class);
    target.agencyHomeLayoutRecycler = Utils.findRequiredViewAsType(source, R.id.agency_home_layout_recycler, "field 'agencyHomeLayoutRecycler'", RecyclerView.class);
    target.agencyHomeLayoutClose = Utils.findRequiredViewAsType(source, R.id.agency_home_layout_close, "field 'agencyHomeLayoutClose'", ImageView.class);
    target.agencyHomeLayoutList = Utils.findRequiredViewAsType(source, R.id.agency_home_layout_list, "field 'agencyHomeLayoutList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesktopFragment target = this.target;
    // A second unbind fails here instead of reaching the listener view below, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollTextView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llMsg = null;
    target.shouyeview = null;
    target.tabOne = null;
    target.tabTwo = null;
    target.tabThree = null;
    target.tabFour = null;
    target.agencyHomeLayoutRecycler = null;
    target.agencyHomeLayoutClose = null;
    target.agencyHomeLayoutList = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so after unbind
    // the view can neither keep the fragment alive nor call into it.
    llMsgView.setOnClickListener(null);
    llMsgView = null;
  }
}

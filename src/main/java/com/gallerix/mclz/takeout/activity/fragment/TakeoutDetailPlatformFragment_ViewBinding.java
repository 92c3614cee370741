/*
 * Binds TakeoutDetailPlatformFragment's tab layout and ChildViewPager from the inflated layout;
 * ButterKnife's lookup throws if either id is missing or of the wrong type. unbind clears both
 * fields and throws IllegalStateException if called a second time.
 */
package com.gallerix.mclz.takeout.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.views.ChildViewPager;

public class TakeoutDetailPlatformFragment_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which is how a repeated call is detected.
   */
  private TakeoutDetailPlatformFragment target;

  @UiThread
  public TakeoutDetailPlatformFragment_ViewBinding(TakeoutDetailPlatformFragment target,
      View source) {
    this.target = target;

    target.takeoutDetailPlatformTabs = Utils.findRequiredViewAsType(source, R.id.takeout_detail_platform_tabs, "field 'takeoutDetailPlatformTabs'", TabLayout.class);
    target.platformPages = Utils.findRequiredViewAsType(source, R.id.platform_pages, "field 'platformPages'", ChildViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeoutDetailPlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeoutDetailPlatformTabs = null;
    target.platformPages = null;
  }
}

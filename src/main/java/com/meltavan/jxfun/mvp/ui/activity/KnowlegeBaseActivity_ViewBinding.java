/*
 * Finds the title-bar back arrow and title, the tab strip and the pager of a KnowlegeBaseActivity
 * by id and assigns them to its fields. unbind nulls the same four fields and releases the
 * activity.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class KnowlegeBaseActivity_ViewBinding implements Unbinder {
  private KnowlegeBaseActivity target;

  @UiThread
  public KnowlegeBaseActivity_ViewBinding(KnowlegeBaseActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowlegeBaseActivity_ViewBinding(KnowlegeBaseActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowlegeBaseActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

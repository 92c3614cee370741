/*
 * Assigns the back button, title, tab strip and pager of the list screen's layout to the
 * activity's fields, and throws, naming the field, if an id is missing or a view has another type.
 * No click listeners are set here, and unbind only clears the four fields.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class SanxiaoAuditListActivity_ViewBinding implements Unbinder {
  private SanxiaoAuditListActivity target;

  @UiThread
  public SanxiaoAuditListActivity_ViewBinding(SanxiaoAuditListActivity target) {
    // The decor view lets the lookups search the whole window, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SanxiaoAuditListActivity_ViewBinding(SanxiaoAuditListActivity target, View source) {
    this.target = target;

    target.actionbarBack = Utils.findRequiredViewAsType(source, R.id.actionbar_back, "field 'actionbarBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SanxiaoAuditListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarBack = null;
    target.titleTv = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

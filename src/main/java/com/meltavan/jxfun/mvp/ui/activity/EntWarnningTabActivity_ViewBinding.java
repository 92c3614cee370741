/*
 * Fills the activity's four view fields with views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType throws if
 * an id is missing or the view has the wrong type, and it names the field in the message.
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

public class EntWarnningTabActivity_ViewBinding implements Unbinder {
  private EntWarnningTabActivity target;

  @UiThread
  public EntWarnningTabActivity_ViewBinding(EntWarnningTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntWarnningTabActivity_ViewBinding(EntWarnningTabActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntWarnningTabActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first stops any later call from reaching the activity and drops this
    // object's hold on it.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

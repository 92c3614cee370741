/*
 * Connects the four @BindView fields of SceneCheckResultTabActivity to their views by id and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches a given root. Each lookup is required and type-checked. A missing
 * id or a wrong view class therefore fails at bind time, with the quoted field name in the
 * message.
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

public class SceneCheckResultTabActivity_ViewBinding implements Unbinder {
  private SceneCheckResultTabActivity target;

  @UiThread
  public SceneCheckResultTabActivity_ViewBinding(SceneCheckResultTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneCheckResultTabActivity_ViewBinding(SceneCheckResultTabActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneCheckResultTabActivity target = this.target;
    // unbind may run only once. The target is nulled before the fields, so a second call throws
    // instead of touching an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Connects an EntRiskEvaluateTabActivity to its header views, tab strip and pager, and detaches
 * them again. The constructor writes five looked-up views into the activity's fields, and unbind
 * sets the same five fields to null. Each instance handles one bind and unbind cycle.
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

public class EntRiskEvaluateTabActivity_ViewBinding implements Unbinder {
  private EntRiskEvaluateTabActivity target;

  /**
   * Searches the whole window by starting from the decor view.
   */
  @UiThread
  public EntRiskEvaluateTabActivity_ViewBinding(EntRiskEvaluateTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes a lookup throw, and the error names the quoted
   * field.
   */
  @UiThread
  public EntRiskEvaluateTabActivity_ViewBinding(EntRiskEvaluateTabActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntRiskEvaluateTabActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Binds DalyTaskHistoryActivity's annotated view fields to the views in its layout, wires the back
 * image to the activity's onClick, and clears both again on unbind. Each lookup throws an
 * exception naming the field when its id is missing from the layout.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DalyTaskHistoryActivity_ViewBinding implements Unbinder {
  private DalyTaskHistoryActivity target;

  private View includeBackView;

  @UiThread
  public DalyTaskHistoryActivity_ViewBinding(DalyTaskHistoryActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DalyTaskHistoryActivity_ViewBinding(final DalyTaskHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched untyped first because it serves both the field and the click
    // method; it is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener ignores further taps that arrive while a click is still being
    // handled, so quick repeated presses do not call onClick each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", Button.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DalyTaskHistoryActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

/*
 * Binds TaskHistoryActivity's back button, title, right-hand view, tab indicator and pager by id
 * into the activity's fields, and routes back-button clicks to its onClick. Each lookup throws if
 * its id is missing or has the wrong type. unbind clears the fields and the listener, and may run
 * only once.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskHistoryActivity_ViewBinding implements Unbinder {
  private TaskHistoryActivity target;

  private View includeBackClickView;

  @UiThread
  public TaskHistoryActivity_ViewBinding(TaskHistoryActivity target) {
    // The decor view is the window's root, so the lookups reach the whole layout, which must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskHistoryActivity_ViewBinding(final TaskHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    // Kept so unbind can remove the click listener after includeBack is cleared.
    includeBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", View.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHistoryActivity target = this.target;
    // After one unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener holds the final target, so removing it drops the view's reference to the
    // activity.
    includeBackClickView.setOnClickListener(null);
    includeBackClickView = null;
  }
}

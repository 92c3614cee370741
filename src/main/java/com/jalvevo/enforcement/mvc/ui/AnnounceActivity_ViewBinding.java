/*
 * Looks up the views of an AnnounceActivity layout and stores them in the activity's fields,
 * routes clicks on the back image to the activity's onClick(), and undoes both in unbind(). One
 * binding serves one target and can be unbound only once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class AnnounceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its "already cleared" marker.
   */
  private AnnounceActivity target;

  /**
   * Kept only so unbind() can detach the click listener set on it.
   */
  private View includeBackView;

  @UiThread
  public AnnounceActivity_ViewBinding(AnnounceActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounceActivity_ViewBinding(final AnnounceActivity target, View source) {
    this.target = target;

    View view;
    target.playerMonitorEdit = Utils.findRequiredViewAsType(source, R.id.player_monitor_edit, "field 'playerMonitorEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceActivity target = this.target;
    // A second unbind() throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerMonitorEdit = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchLayout = null;
    target.mButton = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

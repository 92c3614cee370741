/*
 * Connects FoodSafetyDayCheckActivity to its layout. The constructor looks up each bound view by
 * id, stores it in the activity's fields, and routes the back control and check_tv to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing those fields and
 * detaching both listeners, and it may run only once.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FoodSafetyDayCheckActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private FoodSafetyDayCheckActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View includeBackView;

  private View checkTvView;

  @UiThread
  public FoodSafetyDayCheckActivity_ViewBinding(FoodSafetyDayCheckActivity target) {
    // Binds against the window's decor view, so each id is searched for in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyDayCheckActivity_ViewBinding(final FoodSafetyDayCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id missing from the layout, or a view of another type, makes
    // binding fail.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTitle'", TextView.class);
    target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tvChecker, "field 'tvChecker'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tvSpace, "field 'tvSpace'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerLine = Utils.findRequiredView(source, R.id.recycler_line, "field 'recyclerLine'");
    target.gridViewImg = Utils.findRequiredViewAsType(source, R.id.gridViewImg, "field 'gridViewImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    includeBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tv, "method 'onViewClicked'");
    checkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyDayCheckActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.tvTitle = null;
    target.tvChecker = null;
    target.tvSpace = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.recyclerLine = null;
    target.gridViewImg = null;

    // Listeners are removed so these views no longer reference the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    checkTvView.setOnClickListener(null);
    checkTvView = null;
  }
}

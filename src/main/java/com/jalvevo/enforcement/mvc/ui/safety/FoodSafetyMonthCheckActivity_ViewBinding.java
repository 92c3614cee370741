/*
 * Connects a FoodSafetyMonthCheckActivity to its layout with ButterKnife. The constructor looks up
 * thirteen TextViews by id and stores them in the activity's fields. It then attaches debounced
 * click listeners to the include_back and check_tv views, and both listeners call the activity's
 * onViewClicked. unbind reverses this by nulling the fields and removing both listeners, and it
 * may run only once per binding.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FoodSafetyMonthCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks this binding as already cleared.
   */
  private FoodSafetyMonthCheckActivity target;

  /**
   * Kept so that unbind can detach the listener set on this view; the other view field serves the
   * same purpose for check_tv.
   */
  private View view2131755745;

  private View view2131755599;

  @UiThread
  public FoodSafetyMonthCheckActivity_ViewBinding(FoodSafetyMonthCheckActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyMonthCheckActivity_ViewBinding(final FoodSafetyMonthCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // or the view is not a TextView, so a layout change surfaces here at bind time.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTitle'", TextView.class);
    target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tvChecker, "field 'tvChecker'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tvSpace, "field 'tvSpace'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tvFzr, "field 'tvFzr'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    target.tvRecorder = Utils.findRequiredViewAsType(source, R.id.tvRecorder, "field 'tvRecorder'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    // Both clickable views route to the single onViewClicked, which receives the clicked view so
    // one handler can serve both ids.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    view2131755745 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tv, "method 'onViewClicked'");
    view2131755599 = view;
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
    FoodSafetyMonthCheckActivity target = this.target;
    // A second unbind fails here instead of writing to fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.tvTitle = null;
    target.tvChecker = null;
    target.tvSpace = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvFzr = null;
    target.tvJoin = null;
    target.tvRecorder = null;
    target.tvContent = null;
    target.tvTotal = null;
    target.tvQuestion = null;
    target.tvOther = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755599.setOnClickListener(null);
    view2131755599 = null;
  }
}

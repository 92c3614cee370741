/*
 * Connects FlightStatusDistinctActivity's fields to the views of its layout and routes its clicks.
 * The constructor finds each view by id and stores it in the matching field; for include_back and
 * layout1 to layout6 it also keeps the view in a private field and attaches a debouncing listener
 * that forwards the clicked view to onViewClicked. unbind reverses this by nulling the activity's
 * fields and removing those listeners, and it may be called only once per binding.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FlightStatusDistinctActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FlightStatusDistinctActivity target;

  /**
   * Holds the include_back view so unbind can remove its listener; the six fields below do the
   * same for layout1 to layout6, in that order.
   */
  private View view2131755745;

  private View view2131756018;

  private View view2131756021;

  private View view2131756024;

  private View view2131756027;

  private View view2131756030;

  private View view2131756033;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public FlightStatusDistinctActivity_ViewBinding(FlightStatusDistinctActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because the click listeners below
   * capture it.
   */
  @UiThread
  public FlightStatusDistinctActivity_ViewBinding(final FlightStatusDistinctActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is not found under source,
    // naming both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, failing with the
    // field description otherwise.
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in a
    // private field.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tvLabelanyuan = Utils.findRequiredViewAsType(source, R.id.tv_labelanyuan, "field 'tvLabelanyuan'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvTimeanyuan = Utils.findRequiredViewAsType(source, R.id.tv_timeanyuan, "field 'tvTimeanyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", LinearLayout.class);
    view2131756018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelxianchang = Utils.findRequiredViewAsType(source, R.id.tv_labelxianchang, "field 'tvLabelxianchang'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTimejiancha = Utils.findRequiredViewAsType(source, R.id.tv_timejiancha, "field 'tvTimejiancha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
    view2131756021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelzeling = Utils.findRequiredViewAsType(source, R.id.tv_labelzeling, "field 'tvLabelzeling'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTimezeling = Utils.findRequiredViewAsType(source, R.id.tv_timezeling, "field 'tvTimezeling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
    view2131756024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelxingzheng = Utils.findRequiredViewAsType(source, R.id.tv_labelxingzheng, "field 'tvLabelxingzheng'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvTimexingzheng = Utils.findRequiredViewAsType(source, R.id.tv_timexingzheng, "field 'tvTimexingzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout4, "field 'layout4' and method 'onViewClicked'");
    target.layout4 = Utils.castView(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
    view2131756027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelxingzheng2 = Utils.findRequiredViewAsType(source, R.id.tv_labelxingzheng2, "field 'tvLabelxingzheng2'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvTimexingzheng2 = Utils.findRequiredViewAsType(source, R.id.tv_timexingzheng2, "field 'tvTimexingzheng2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout5, "field 'layout5' and method 'onViewClicked'");
    target.layout5 = Utils.castView(view, R.id.layout5, "field 'layout5'", LinearLayout.class);
    view2131756030 = view;
    // Clicks on layout5 are forwarded like the others; onViewClicked has no case for this id, so
    // they end there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.activityDocCurrentStatus = Utils.findRequiredViewAsType(source, R.id.activity_doc_current_status, "field 'activityDocCurrentStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout6, "field 'layout6' and method 'onViewClicked'");
    target.layout6 = Utils.castView(view, R.id.layout6, "field 'layout6'", LinearLayout.class);
    view2131756033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views and listeners; after this the activity's view fields are null and must not
   * be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlightStatusDistinctActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding drops its hold on the activity at once.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvLabelanyuan = null;
    target.tv1 = null;
    target.tvTimeanyuan = null;
    target.layout1 = null;
    target.tvLabelxianchang = null;
    target.tv2 = null;
    target.tvTimejiancha = null;
    target.layout2 = null;
    target.tvLabelzeling = null;
    target.tv3 = null;
    target.tvTimezeling = null;
    target.layout3 = null;
    target.tvLabelxingzheng = null;
    target.tv4 = null;
    target.tvTimexingzheng = null;
    target.layout4 = null;
    target.tvLabelxingzheng2 = null;
    target.tv5 = null;
    target.tvTimexingzheng2 = null;
    target.layout5 = null;
    target.tv6 = null;
    target.activityDocCurrentStatus = null;
    target.layout6 = null;

    // Removing each listener drops the anonymous listener and with it the captured activity, so
    // the views no longer keep the activity reachable.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131756018.setOnClickListener(null);
    view2131756018 = null;
    view2131756021.setOnClickListener(null);
    view2131756021 = null;
    view2131756024.setOnClickListener(null);
    view2131756024 = null;
    view2131756027.setOnClickListener(null);
    view2131756027 = null;
    view2131756030.setOnClickListener(null);
    view2131756030 = null;
    view2131756033.setOnClickListener(null);
    view2131756033 = null;
  }
}

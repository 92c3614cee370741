/*
 * Fills the target activity's view fields from its layout and routes clicks on three views to the
 * activity's onClick(View). The constructor looks up each resource id in the source view tree,
 * casts the found view to the field's type, and keeps the three clickable views in private fields.
 * unbind() later uses those private fields to detach the listeners, after it clears every field it
 * set on the activity. Each instance can be unbound once: the target reference is cleared on the
 * first call, and a second call throws IllegalStateException.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Links one activity instance to its views; a second instance would need its own binding.
 */
public class FlightTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are assigned; it becomes null after unbind(), which is how a
   * repeated unbind is detected.
   */
  private FlightTaskDetailActivity target;

  /**
   * Holds the include_back view so unbind() can remove the click listener set on it.
   */
  private View view2131755745;

  private View view2131756001;

  private View view2131756048;

  @UiThread
  public FlightTaskDetailActivity_ViewBinding(FlightTaskDetailActivity target) {
    // Searches the whole window through the decor view, so the activity's content must already be
    // in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightTaskDetailActivity_ViewBinding(final FlightTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error raised when the id is absent from the source
    // tree.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    // castView fails with a message naming the field if the view found is not an ImageView.
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // A debouncing listener filters rapid repeated clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so one onClick method can tell the three clickable views apart
        // by id.
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.flightCheckTasknameTv = Utils.findRequiredViewAsType(source, R.id.flight_check_taskname_tv, "field 'flightCheckTasknameTv'", TextView.class);
    target.flightCheckTaskcodeTv = Utils.findRequiredViewAsType(source, R.id.flight_check_taskcode_tv, "field 'flightCheckTaskcodeTv'", TextView.class);
    target.flightCheckZdjgTv = Utils.findRequiredViewAsType(source, R.id.flight_check_zdjg_tv, "field 'flightCheckZdjgTv'", TextView.class);
    target.flightCheckZdrqTv = Utils.findRequiredViewAsType(source, R.id.flight_check_zdrq_tv, "field 'flightCheckZdrqTv'", TextView.class);
    target.flightCheckKsrqTv = Utils.findRequiredViewAsType(source, R.id.flight_check_ksrq_tv, "field 'flightCheckKsrqTv'", TextView.class);
    target.flightCheckJzrqTv = Utils.findRequiredViewAsType(source, R.id.flight_check_jzrq_tv, "field 'flightCheckJzrqTv'", TextView.class);
    target.flightCheckXzmcTv = Utils.findRequiredViewAsType(source, R.id.flight_check_xzmc_tv, "field 'flightCheckXzmcTv'", TextView.class);
    target.flightCheckDzmcTv = Utils.findRequiredViewAsType(source, R.id.flight_check_dzmc_tv, "field 'flightCheckDzmcTv'", TextView.class);
    target.flightCheckExtaskinfoLl = Utils.findRequiredViewAsType(source, R.id.flight_check_extaskinfo_ll, "field 'flightCheckExtaskinfoLl'", LinearLayout.class);
    // tv_more is both stored as a field and wired to the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131756001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The third clickable view; its listener also goes to onClick(View).
    view = Utils.findRequiredView(source, R.id.flight_task_add_tv, "field 'flightTaskAddTv' and method 'onClick'");
    target.flightTaskAddTv = Utils.castView(view, R.id.flight_task_add_tv, "field 'flightTaskAddTv'", TextView.class);
    view2131756048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The tab indicator and pager are bound here but are not linked to each other in this class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTaskEnttype = Utils.findRequiredViewAsType(source, R.id.tv_task_enttype, "field 'tvTaskEnttype'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvTaskDevicetype = Utils.findRequiredViewAsType(source, R.id.tv_task_devicetype, "field 'tvTaskDevicetype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightTaskDetailActivity target = this.target;
    // Unbinding twice is treated as a programming error rather than being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above fires on any later call.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.flightCheckTasknameTv = null;
    target.flightCheckTaskcodeTv = null;
    target.flightCheckZdjgTv = null;
    target.flightCheckZdrqTv = null;
    target.flightCheckKsrqTv = null;
    target.flightCheckJzrqTv = null;
    target.flightCheckXzmcTv = null;
    target.flightCheckDzmcTv = null;
    target.flightCheckExtaskinfoLl = null;
    target.tvMore = null;
    target.flightTaskAddTv = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvTaskEnttype = null;
    target.tvTaskType = null;
    target.tvTaskDevicetype = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131756001.setOnClickListener(null);
    view2131756001 = null;
    view2131756048.setOnClickListener(null);
    view2131756048 = null;
  }
}

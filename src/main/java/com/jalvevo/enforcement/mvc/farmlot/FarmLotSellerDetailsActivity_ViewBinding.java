/*
 * Connects a FarmLotSellerDetailsActivity to its layout. The constructor finds the title, eleven
 * audited text views, one image view and the history RecyclerView by id and stores them in the
 * activity's fields. It also sends clicks on the image view and on the back control to the
 * activity's onClick. unbind undoes this a single time. Each lookup fails with an exception when
 * an id is missing or the view has the wrong type, so the layout must contain every listed view.
 */
package com.jalvevo.enforcement.mvc.farmlot;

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

public class FarmLotSellerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FarmLotSellerDetailsActivity target;

  private View viewAuditedIv1;

  /**
   * The back control has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View viewIncludeBack;

  @UiThread
  public FarmLotSellerDetailsActivity_ViewBinding(FarmLotSellerDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmLotSellerDetailsActivity_ViewBinding(final FarmLotSellerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mAuditedTv1 = Utils.findRequiredViewAsType(source, R.id.audited_tv1, "field 'mAuditedTv1'", TextView.class);
    target.mAuditedTv2 = Utils.findRequiredViewAsType(source, R.id.audited_tv2, "field 'mAuditedTv2'", TextView.class);
    target.mAuditedTv3 = Utils.findRequiredViewAsType(source, R.id.audited_tv3, "field 'mAuditedTv3'", TextView.class);
    target.mAuditedTv4 = Utils.findRequiredViewAsType(source, R.id.audited_tv4, "field 'mAuditedTv4'", TextView.class);
    target.mAuditedTv5 = Utils.findRequiredViewAsType(source, R.id.audited_tv5, "field 'mAuditedTv5'", TextView.class);
    target.mAuditedTv6 = Utils.findRequiredViewAsType(source, R.id.audited_tv6, "field 'mAuditedTv6'", TextView.class);
    target.mAuditedTv7 = Utils.findRequiredViewAsType(source, R.id.audited_tv7, "field 'mAuditedTv7'", TextView.class);
    target.mAuditedTv8 = Utils.findRequiredViewAsType(source, R.id.audited_tv8, "field 'mAuditedTv8'", TextView.class);
    target.mAuditedTv9 = Utils.findRequiredViewAsType(source, R.id.audited_tv9, "field 'mAuditedTv9'", TextView.class);
    target.mAuditedTv10 = Utils.findRequiredViewAsType(source, R.id.audited_tv10, "field 'mAuditedTv10'", TextView.class);
    target.mAuditedTv11 = Utils.findRequiredViewAsType(source, R.id.audited_tv11, "field 'mAuditedTv11'", TextView.class);
    // Found as a plain View first, because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.audited_iv1, "field 'mAuditedIv1' and method 'onClick'");
    target.mAuditedIv1 = Utils.castView(view, R.id.audited_iv1, "field 'mAuditedIv1'", ImageView.class);
    viewAuditedIv1 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession. Both this
    // listener and the back listener call the same onClick, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmLotSellerDetailsActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitle = null;
    target.mAuditedTv1 = null;
    target.mAuditedTv2 = null;
    target.mAuditedTv3 = null;
    target.mAuditedTv4 = null;
    target.mAuditedTv5 = null;
    target.mAuditedTv6 = null;
    target.mAuditedTv7 = null;
    target.mAuditedTv8 = null;
    target.mAuditedTv9 = null;
    target.mAuditedTv10 = null;
    target.mAuditedTv11 = null;
    target.mAuditedIv1 = null;
    target.historyRecyclerView = null;

    // Removing the listeners drops the anonymous listeners' references to the former target
    // activity.
    viewAuditedIv1.setOnClickListener(null);
    viewAuditedIv1 = null;
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
  }
}

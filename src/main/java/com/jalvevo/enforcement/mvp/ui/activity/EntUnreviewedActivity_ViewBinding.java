/*
 * Connects EntUnreviewedActivity's annotated fields to views in its layout and routes clicks on
 * the back image and the audit button to its onClick. The one-argument constructor searches from
 * the window's decor view, so the layout must already be set when binding happens. unbind clears
 * every field and both click listeners, and it may run only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class EntUnreviewedActivity_ViewBinding implements Unbinder {
  private EntUnreviewedActivity target;

  /**
   * Kept so that unbind can remove the listener from the back view.
   */
  private View view2131755745;

  /**
   * Holds the audit button view so that unbind can remove its listener.
   */
  private View view2131755417;

  @UiThread
  public EntUnreviewedActivity_ViewBinding(EntUnreviewedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntUnreviewedActivity_ViewBinding(final EntUnreviewedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, and the description names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'mIncludeBack' and method 'onClick'");
    target.mIncludeBack = Utils.castView(view, R.id.include_back, "field 'mIncludeBack'", ImageView.class);
    view2131755745 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup finds and casts the view in one step; a missing id or a wrong view type throws
    // here, before the activity can use the field.
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mAuditedTv1 = Utils.findRequiredViewAsType(source, R.id.audited_tv1, "field 'mAuditedTv1'", TextView.class);
    target.mAuditedTv2 = Utils.findRequiredViewAsType(source, R.id.audited_tv2, "field 'mAuditedTv2'", TextView.class);
    target.mAuditedTv3 = Utils.findRequiredViewAsType(source, R.id.audited_tv3, "field 'mAuditedTv3'", TextView.class);
    target.mAuditedTv5 = Utils.findRequiredViewAsType(source, R.id.audited_tv5, "field 'mAuditedTv5'", TextView.class);
    target.mAuditedTv7 = Utils.findRequiredViewAsType(source, R.id.audited_tv7, "field 'mAuditedTv7'", TextView.class);
    target.mAuditedTv9 = Utils.findRequiredViewAsType(source, R.id.audited_tv9, "field 'mAuditedTv9'", TextView.class);
    target.mAuditedTv13 = Utils.findRequiredViewAsType(source, R.id.audited_tv13, "field 'mAuditedTv13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audit_bt, "field 'mAuditBt' and method 'onClick'");
    target.mAuditBt = Utils.castView(view, R.id.audit_bt, "field 'mAuditBt'", TextView.class);
    view2131755417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntUnreviewedActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of working on views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeBack = null;
    target.mIncludeTitle = null;
    target.mAuditedTv1 = null;
    target.mAuditedTv2 = null;
    target.mAuditedTv3 = null;
    target.mAuditedTv5 = null;
    target.mAuditedTv7 = null;
    target.mAuditedTv9 = null;
    target.mAuditedTv13 = null;
    target.mAuditBt = null;

    // The listeners are removed because they capture the activity, and the views would otherwise
    // keep a reference to it.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755417.setOnClickListener(null);
    view2131755417 = null;
  }
}

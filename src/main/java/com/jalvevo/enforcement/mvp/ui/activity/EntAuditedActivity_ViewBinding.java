/*
 * Binds EntAuditedActivity's views by id and sends clicks on the back view to its onClick, keeping
 * that view so unbind can remove the listener. Every lookup is required, so a missing id or a
 * wrong view type throws during binding, with the field name in the message. The one-argument
 * constructor searches the decor view and therefore needs the content view to be set first.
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

@SuppressWarnings("all")
public class EntAuditedActivity_ViewBinding implements Unbinder {
  private EntAuditedActivity target;

  /**
   * Kept only so that unbind can clear the click listener set on it.
   */
  private View includeBackView;

  @UiThread
  public EntAuditedActivity_ViewBinding(EntAuditedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntAuditedActivity_ViewBinding(final EntAuditedActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and its error message names both.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'mIncludeBack' and method 'onClick'");
    target.mIncludeBack = Utils.castView(view, R.id.include_back, "field 'mIncludeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mAuditedTv1 = Utils.findRequiredViewAsType(source, R.id.audited_tv1, "field 'mAuditedTv1'", TextView.class);
    target.mAuditedTv2 = Utils.findRequiredViewAsType(source, R.id.audited_tv2, "field 'mAuditedTv2'", TextView.class);
    target.mAuditedTv3 = Utils.findRequiredViewAsType(source, R.id.audited_tv3, "field 'mAuditedTv3'", TextView.class);
    target.mAuditedTv5 = Utils.findRequiredViewAsType(source, R.id.audited_tv5, "field 'mAuditedTv5'", TextView.class);
    target.mAuditedTv7 = Utils.findRequiredViewAsType(source, R.id.audited_tv7, "field 'mAuditedTv7'", TextView.class);
    target.mAuditedTv9 = Utils.findRequiredViewAsType(source, R.id.audited_tv9, "field 'mAuditedTv9'", TextView.class);
    target.mAuditedTv13 = Utils.findRequiredViewAsType(source, R.id.audited_tv13, "field 'mAuditedTv13'", TextView.class);
    target.mAuditedTv16 = Utils.findRequiredViewAsType(source, R.id.audited_tv16, "field 'mAuditedTv16'", TextView.class);
    target.mAuditedTv17 = Utils.findRequiredViewAsType(source, R.id.audited_tv17, "field 'mAuditedTv17'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntAuditedActivity target = this.target;
    // A second unbind throws, since target is already null by then.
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
    target.mAuditedTv16 = null;
    target.mAuditedTv17 = null;

    // Removing the listener drops the reference it holds to the activity before the view reference
    // is cleared.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

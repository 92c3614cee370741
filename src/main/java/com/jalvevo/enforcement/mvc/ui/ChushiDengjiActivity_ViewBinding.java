/*
 * Connects ChushiDengjiActivity's annotated fields and its click handler to the layout, and
 * disconnects them again. The constructor assigns include_back, include_title and include_right to
 * the activity's fields, then routes clicks on six views to onViewClicked through debouncing
 * listeners, keeping each view so unbind can remove its listener. unbind works once: it clears the
 * target first, so a second call throws IllegalStateException.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ChushiDengjiActivity_ViewBinding implements Unbinder {
  private ChushiDengjiActivity target;

  /**
   * Each of these holds a view that has a click listener, and it is kept only so unbind can clear
   * that listener.
   */
  private View view7f1002e1;

  private View view7f100204;

  private View view7f100205;

  private View view7f100e0b;

  private View view7f100288;

  private View view7f100e09;

  @UiThread
  public ChushiDengjiActivity_ViewBinding(ChushiDengjiActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChushiDengjiActivity_ViewBinding(final ChushiDengjiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; include_back is both stored in a
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // The next five views only get listeners here; the activity looks them up itself in initData.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f100204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_chushiform, "method 'onViewClicked'");
    view7f100205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    view7f100e0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    view7f100288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_djsj, "method 'onViewClicked'");
    view7f100e09 = view;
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
    ChushiDengjiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields and listeners, which makes any later call fail at
    // the null check.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;

    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100204.setOnClickListener(null);
    view7f100204 = null;
    view7f100205.setOnClickListener(null);
    view7f100205 = null;
    view7f100e0b.setOnClickListener(null);
    view7f100e0b = null;
    view7f100288.setOnClickListener(null);
    view7f100288 = null;
    view7f100e09.setOnClickListener(null);
    view7f100e09 = null;
  }
}

/*
 * Connects SettingActivity's annotated fields to the views of its window and forwards clicks from
 * five rows to the activity's onClick. Every lookup is required, so a missing id or a view of the
 * wrong type throws while binding. unbind clears the twelve fields and the five listeners, and it
 * may be called only once.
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
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These View fields keep the click sources so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View llCleanCacheView;

  private View llAboutUsView;

  private View meLoginOutView;

  private View llInstructionsView;

  private View llFeedbackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // tvCacheSize has no click handler and is only looked up and type-checked.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "field 'llCleanCache' and method 'onClick'");
    target.llCleanCache = Utils.castView(view, R.id.ll_clean_cache, "field 'llCleanCache'", AutoLinearLayout.class);
    llCleanCacheView = view;
    // The debouncing listener drops repeated or near-simultaneous clicks until the main thread has
    // handled the first one, and this applies across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same onClick with the tapped view, which the activity tells apart
        // by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", AutoLinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_login_out, "field 'meLoginOut' and method 'onClick'");
    target.meLoginOut = Utils.castView(view, R.id.me_login_out, "field 'meLoginOut'", TextView.class);
    meLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar views are required too, even the ones initView does not touch, so the layout
    // must contain each of them.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    target.llVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'llVersion'", AutoLinearLayout.class);
    // The instructions and feedback rows get listeners even when the activity hides them, since a
    // gone view receives no taps.
    view = Utils.findRequiredView(source, R.id.ll_instructions, "field 'llInstructions' and method 'onClick'");
    target.llInstructions = Utils.castView(view, R.id.ll_instructions, "field 'llInstructions'", AutoLinearLayout.class);
    llInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onClick'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", AutoLinearLayout.class);
    llFeedbackView = view;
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
    SettingActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields sees null.
    target.tvCacheSize = null;
    target.llCleanCache = null;
    target.llAboutUs = null;
    target.meLoginOut = null;
    target.ivBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvVersionInfo = null;
    target.llVersion = null;
    target.llInstructions = null;
    target.llFeedback = null;

    // Removing each listener drops the link that the anonymous listener holds back to the
    // activity.
    llCleanCacheView.setOnClickListener(null);
    llCleanCacheView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    meLoginOutView.setOnClickListener(null);
    meLoginOutView = null;
    llInstructionsView.setOnClickListener(null);
    llInstructionsView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
  }
}

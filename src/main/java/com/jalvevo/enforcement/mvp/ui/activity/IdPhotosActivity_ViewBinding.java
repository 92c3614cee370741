/*
 * Binds IdPhotosActivity's toolbar, image and prompt views to its fields, and connects the two
 * frame views to onClick. Each lookup throws if the id is missing or the type differs. The frames
 * are not stored as fields; only the listener views are kept, so unbind can detach them. unbind
 * may run once.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class IdPhotosActivity_ViewBinding implements Unbinder {
  private IdPhotosActivity target;

  private View view2131756136;

  private View view2131756139;

  @UiThread
  public IdPhotosActivity_ViewBinding(IdPhotosActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdPhotosActivity_ViewBinding(final IdPhotosActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.btnPortrait = Utils.findRequiredViewAsType(source, R.id.btn_portrait, "field 'btnPortrait'", TextView.class);
    target.ivNationalEmblem = Utils.findRequiredViewAsType(source, R.id.iv_national_emblem, "field 'ivNationalEmblem'", ImageView.class);
    target.btnNationalEmblem = Utils.findRequiredViewAsType(source, R.id.btn_national_emblem, "field 'btnNationalEmblem'", TextView.class);
    // Frames are looked up only to attach listeners. The activity has no field for them.
    view = Utils.findRequiredView(source, R.id.frame_portrait, "method 'onClick'");
    view2131756136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_national_emblem, "method 'onClick'");
    view2131756139 = view;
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
    IdPhotosActivity target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivPortrait = null;
    target.btnPortrait = null;
    target.ivNationalEmblem = null;
    target.btnNationalEmblem = null;

    view2131756136.setOnClickListener(null);
    view2131756136 = null;
    view2131756139.setOnClickListener(null);
    view2131756139 = null;
  }
}

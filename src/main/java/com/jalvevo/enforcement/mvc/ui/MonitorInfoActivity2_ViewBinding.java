/*
 * Binds MonitorInfoActivity2's annotated fields to views found under a root view and wires the
 * tv_add and include_back clicks to its onClick. unbind reverses this and may be called only once
 * per binding.
 */
package com.jalvevo.enforcement.mvc.ui;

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

public class MonitorInfoActivity2_ViewBinding implements Unbinder {
  private MonitorInfoActivity2 target;

  private View tvAddView;
  private View includeBackView;

  @UiThread
  public MonitorInfoActivity2_ViewBinding(MonitorInfoActivity2 target) {
    // Uses the activity window's decor view as the root, so every bound ID is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorInfoActivity2_ViewBinding(final MonitorInfoActivity2 target, View source) {
    this.target = target;

    View view;
    target.mainBtn = Utils.findRequiredViewAsType(source, R.id.main_btn, "field 'mainBtn'", ImageView.class);
    target.quitBtn = Utils.findRequiredViewAsType(source, R.id.quit_btn, "field 'quitBtn'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.mListView_info = Utils.findRequiredViewAsType(source, R.id.monitor_info_lv, "field 'mListView_info'", RecyclerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.monitor_level_im, "field 'mImageView'", ImageView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.monitor_level_tv, "field 'mLevel'", TextView.class);
    // Views that have a click handler are also kept in fields so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    // Butterknife's debouncing listener ignores a second click that arrives before the previous
    // one has been handled, then forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mGridView1 = Utils.findRequiredViewAsType(source, R.id.monitor_info_gv1, "field 'mGridView1'", RecyclerView.class);
    target.mGridView2 = Utils.findRequiredViewAsType(source, R.id.monitor_info_gv2, "field 'mGridView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'videoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorInfoActivity2 target = this.target;
    // Clearing target first means any second unbind call fails here, before fields are nulled
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mainBtn = null;
    target.quitBtn = null;
    target.titleText = null;
    target.rightText = null;
    target.imageView1 = null;
    target.mListView_info = null;
    target.mImageView = null;
    target.mLevel = null;
    target.mTvAdd = null;
    target.mGridView1 = null;
    target.mGridView2 = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.videoRecyclerView = null;

    // Detaching the listeners stops their inner classes from keeping the activity reachable
    // through these views.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}

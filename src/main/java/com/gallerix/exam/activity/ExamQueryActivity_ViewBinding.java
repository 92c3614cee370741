/*
 * Finds each view the activity marks with @BindView inside a root view, casts it to the field's
 * declared type and assigns it directly into the activity. unbind later clears those fields again.
 * Because the assignment is direct, the annotated fields in ExamQueryActivity must stay
 * non-private.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ExamQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks the bindings as cleared.
   */
  private ExamQueryActivity target;

  @UiThread
  public ExamQueryActivity_ViewBinding(ExamQueryActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamQueryActivity_ViewBinding(ExamQueryActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given view type. The quoted text
    // names the field in the error raised when it does not.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'includeTitle'", TextView.class);
    target.toolbar_right_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", TextView.class);
    target.common_title_bar_layout_left = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'common_title_bar_layout_left'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.spinnerEntStatus = Utils.findRequiredViewAsType(source, R.id.spinner_ent_status, "field 'spinnerEntStatus'", Spinner.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.query_list, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamQueryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference first, so this binding no longer holds the activity.
    this.target = null;

    // Nulled fields let later callbacks detect teardown, as ExamQueryActivity's onError does for
    // recyclerView.
    target.includeTitle = null;
    target.toolbar_right_btn = null;
    target.common_title_bar_layout_left = null;
    target.searchBtn = null;
    target.queryRegisterSearchEdt = null;
    target.spinnerEntStatus = null;
    target.areaTv = null;
    target.recyclerView = null;
    target.llMsg = null;
  }
}

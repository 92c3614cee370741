/*
 * Binds the six view fields of CheckEnforceActivity and releases them in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CheckEnforceActivity_ViewBinding implements Unbinder {
  private CheckEnforceActivity target;

  @UiThread
  public CheckEnforceActivity_ViewBinding(CheckEnforceActivity target) {
    // The decor view is the top of the window, so every view in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckEnforceActivity_ViewBinding(CheckEnforceActivity target, View source) {
    // Each lookup throws if its id is absent or of another type, naming the field in the message.
    this.target = target;

    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.exam_enforce_recycler, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckEnforceActivity target = this.target;
    // Rejects a second unbind; target is cleared first, so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBtn = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.recyclerView = null;
    target.llMsg = null;
  }
}

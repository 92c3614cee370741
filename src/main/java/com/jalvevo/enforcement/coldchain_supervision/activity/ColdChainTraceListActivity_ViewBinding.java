/*
 * Binds the search screen's header, keyword field, search button and list to
 * ColdChainTraceListActivity fields, and releases them in unbind. Views are found under the decor
 * view unless a root view is given.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ColdChainTraceListActivity_ViewBinding implements Unbinder {
  private ColdChainTraceListActivity target;

  @UiThread
  public ColdChainTraceListActivity_ViewBinding(
      ColdChainTraceListActivity target) {
    // The content view must be set first, since lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainTraceListActivity_ViewBinding(ColdChainTraceListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, naming the field in
    // the message.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.trace_list, "field 'listView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdChainTraceListActivity target = this.target;
    // Guards against a double unbind; target is cleared right after, so any repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code running later must not touch them.
    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.searchBtn = null;
    target.listView = null;
  }
}

/*
 * Finds the views that ComplainActivity marks with @BindView in the given source view, checks
 * their types and stores them in the activity's fields. It also wires clicks on the back and
 * search buttons to the activity's single onClick. The two click views are kept here only so
 * unbind can detach their listeners after nulling the activity's fields. Binding happens once at
 * creation, and unbind may follow at most once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  private View includeBackView;

  private View searchBtnView;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mQueryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'mQueryRegisterSearchEdt'", EditText.class);
    target.mPullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.mEnterpriseAuditListIv = Utils.findRequiredViewAsType(source, R.id.enterprise_audit_list_iv, "field 'mEnterpriseAuditListIv'", LinearLayout.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    // Neither button has a field on the activity, only a click; ComplainActivity.onClick tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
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
    ComplainActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitle = null;
    target.mQueryRegisterSearchEdt = null;
    target.mPullLoadMoreRecyclerView = null;
    target.mEnterpriseAuditListIv = null;
    target.areaTv = null;

    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}

/*
 * Binds the report-details layout's views into a Report_DetailsActivity's fields and sends clicks
 * on the back button and the reply button to the activity's onClick. The constructor looks up each
 * view by id in a source view and throws, naming the field or method, if an id is missing or the
 * view has another type. unbind clears the thirteen fields, detaches both listeners and throws if
 * called a second time.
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

public class Report_DetailsActivity_ViewBinding implements Unbinder {
  private Report_DetailsActivity target;

  /**
   * The back button has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View includeBackView;

  private View btnReportView;

  @UiThread
  public Report_DetailsActivity_ViewBinding(Report_DetailsActivity target) {
    // Searches the whole activity window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_DetailsActivity_ViewBinding(final Report_DetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llReplyContent = Utils.findRequiredViewAsType(source, R.id.ll_reply_content, "field 'llReplyContent'", LinearLayout.class);
    target.llReplyAtion = Utils.findRequiredViewAsType(source, R.id.ll_reply_action, "field 'llReplyAtion'", LinearLayout.class);
    target.llShReport = Utils.findRequiredViewAsType(source, R.id.ll_sh_report, "field 'llShReport'", LinearLayout.class);
    target.edReport = Utils.findRequiredViewAsType(source, R.id.ed_report, "field 'edReport'", EditText.class);
    // Only a click handler is bound here, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    includeBackView = view;
    // Both buttons call the same onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onClick'");
    btnReportView = view;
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
    Report_DetailsActivity target = this.target;
    // Guards against a second unbind; target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitle = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.tvStatus = null;
    target.tvReply = null;
    target.llReplyContent = null;
    target.llReplyAtion = null;
    target.llShReport = null;
    target.edReport = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}

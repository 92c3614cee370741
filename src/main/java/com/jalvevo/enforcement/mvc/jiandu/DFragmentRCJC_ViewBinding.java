/*
 * Assigns DFragmentRCJC's bound view fields from its inflated layout, connects the item view's
 * click to onClick, and undoes both in unbind. The clickable view is kept in its own field, so
 * unbind can still remove its listener after the fragment's fields have been nulled.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class DFragmentRCJC_ViewBinding implements Unbinder {
  private DFragmentRCJC target;

  /**
   * unbind needs this reference because it clears target.itemCompanyView before it removes the
   * listener.
   */
  private View view2131757961;

  @UiThread
  public DFragmentRCJC_ViewBinding(final DFragmentRCJC target, View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvEntStatus = Utils.findRequiredViewAsType(source, R.id.tv_ent_status, "field 'tvEntStatus'", TextView.class);
    target.tvLicno = Utils.findRequiredViewAsType(source, R.id.tv_licno, "field 'tvLicno'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvTaskOrg = Utils.findRequiredViewAsType(source, R.id.tv_task_org, "field 'tvTaskOrg'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The item view is looked up once as a plain View and then cast, so the same view serves the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.item_company_view, "field 'itemCompanyView' and method 'onClick'");
    target.itemCompanyView = Utils.castView(view, R.id.item_company_view, "field 'itemCompanyView'", LinearLayout.class);
    view2131757961 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DFragmentRCJC target = this.target;
    // As with the fields, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvEntStatus = null;
    target.tvLicno = null;
    target.tvName2 = null;
    target.tvTaskName = null;
    target.tvName3 = null;
    target.tvTaskOrg = null;
    target.tvName4 = null;
    target.tvTaskTime = null;
    target.ivRight = null;
    target.itemCompanyView = null;

    // Removing the listener also drops its reference to the fragment.
    view2131757961.setOnClickListener(null);
    view2131757961 = null;
  }
}

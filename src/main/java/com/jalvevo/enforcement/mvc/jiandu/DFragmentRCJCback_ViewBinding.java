/*
 * Connects DFragmentRCJCback to its inflated layout. The constructor looks up each annotated view
 * by id, assigns it to the fragment's field and attaches the header click listener, and unbind
 * reverses this by nulling the fields and removing the listener. unbind must run once per binding;
 * a second call throws.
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

public class DFragmentRCJCback_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DFragmentRCJCback target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View itemCompanyView;

  @UiThread
  public DFragmentRCJCback_ViewBinding(final DFragmentRCJCback target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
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
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.item_company_view, "field 'itemCompanyView' and method 'onClick'");
    target.itemCompanyView = Utils.castView(view, R.id.item_company_view, "field 'itemCompanyView'", LinearLayout.class);
    itemCompanyView = view;
    // The debouncing listener drops a click that comes too close after the previous one before
    // calling onClick.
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
    DFragmentRCJCback target = this.target;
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

    itemCompanyView.setOnClickListener(null);
    itemCompanyView = null;
  }
}

/*
 * Binds the twenty header and layout views of ControlCheckFormActivity to its fields by id,
 * checking each against the declared view type. unbind nulls every field and may run only once. No
 * listeners are attached here; the activity sets its own click handlers in code.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ControlCheckFormActivity_ViewBinding implements Unbinder {
  private ControlCheckFormActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before
   * binding.
   */
  @UiThread
  public ControlCheckFormActivity_ViewBinding(ControlCheckFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong class, so the layout must
   * supply every listed id.
   */
  @UiThread
  public ControlCheckFormActivity_ViewBinding(ControlCheckFormActivity target, View source) {
    this.target = target;

    target.check_open_item1 = Utils.findRequiredViewAsType(source, R.id.check_open_item1, "field 'check_open_item1'", TextView.class);
    target.check_open_item2 = Utils.findRequiredViewAsType(source, R.id.check_open_item2, "field 'check_open_item2'", TextView.class);
    target.check_layout1 = Utils.findRequiredViewAsType(source, R.id.check_layout1, "field 'check_layout1'", LinearLayout.class);
    target.check_layout2 = Utils.findRequiredViewAsType(source, R.id.check_layout2, "field 'check_layout2'", LinearLayout.class);
    target.check_open_item1_layout = Utils.findRequiredViewAsType(source, R.id.check_open_item1_layout, "field 'check_open_item1_layout'", RelativeLayout.class);
    target.check_open_item2_layout = Utils.findRequiredViewAsType(source, R.id.check_open_item2_layout, "field 'check_open_item2_layout'", RelativeLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", RelativeLayout.class);
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.company_checker = Utils.findRequiredViewAsType(source, R.id.company_checker, "field 'company_checker'", TextView.class);
    target.company_checker_phone = Utils.findRequiredViewAsType(source, R.id.company_checker_phone, "field 'company_checker_phone'", TextView.class);
    target.company_checker_position = Utils.findRequiredViewAsType(source, R.id.company_checker_position, "field 'company_checker_position'", TextView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.company_linkman = Utils.findRequiredViewAsType(source, R.id.company_linkman, "field 'company_linkman'", TextView.class);
    // company_linktel is bound as an EditText, unlike the other company fields, so the activity
    // can disable it for saved reviews.
    target.company_linktel = Utils.findRequiredViewAsType(source, R.id.company_linktel, "field 'company_linktel'", EditText.class);
    target.company_permit = Utils.findRequiredViewAsType(source, R.id.company_permit, "field 'company_permit'", TextView.class);
    target.company_check_count = Utils.findRequiredViewAsType(source, R.id.company_check_count, "field 'company_check_count'", TextView.class);
    target.company_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'company_address'", TextView.class);
    target.company_check_time = Utils.findRequiredViewAsType(source, R.id.company_check_time, "field 'company_check_time'", TextView.class);
    target.company_check_number = Utils.findRequiredViewAsType(source, R.id.company_check_number, "field 'company_check_number'", TextView.class);
  }

  /**
   * Nulls every bound field so the views are no longer reachable through the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ControlCheckFormActivity target = this.target;
    // The target is cleared on the first call, so calling unbind again throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_open_item1 = null;
    target.check_open_item2 = null;
    target.check_layout1 = null;
    target.check_layout2 = null;
    target.check_open_item1_layout = null;
    target.check_open_item2_layout = null;
    target.fragment = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.company_checker = null;
    target.company_checker_phone = null;
    target.company_checker_position = null;
    target.company_name = null;
    target.company_linkman = null;
    target.company_linktel = null;
    target.company_permit = null;
    target.company_check_count = null;
    target.company_address = null;
    target.company_check_time = null;
    target.company_check_number = null;
  }
}

/*
 * Connects DalyNotifyView to its layout: the constructor finds both signature images in the source
 * view, casts and assigns them to the target's fields, and routes their clicks through a
 * debouncing listener to onViewClicked. The views are kept so unbind can detach the listeners and
 * clear the fields.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class DalyNotifyView_ViewBinding implements Unbinder {
  private DalyNotifyView target;

  private View view2131757156;

  private View view2131757160;

  @UiThread
  public DalyNotifyView_ViewBinding(DalyNotifyView target) {
    // Uses the target itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public DalyNotifyView_ViewBinding(final DalyNotifyView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout lacking
    // either image breaks construction.
    view = Utils.findRequiredView(source, R.id.dalyform_check_zfry_edit, "field 'dalyformCheckZfryEdit' and method 'onViewClicked'");
    target.dalyformCheckZfryEdit = Utils.castView(view, R.id.dalyform_check_zfry_edit, "field 'dalyformCheckZfryEdit'", ImageView.class);
    view2131757156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalyform_check_frfzr_edit, "field 'dalyformCheckFrfzrEdit' and method 'onViewClicked'");
    target.dalyformCheckFrfzrEdit = Utils.castView(view, R.id.dalyform_check_frfzr_edit, "field 'dalyformCheckFrfzrEdit'", ImageView.class);
    view2131757160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DalyNotifyView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dalyformCheckZfryEdit = null;
    target.dalyformCheckFrfzrEdit = null;

    view2131757156.setOnClickListener(null);
    view2131757156 = null;
    view2131757160.setOnClickListener(null);
    view2131757160 = null;
  }
}

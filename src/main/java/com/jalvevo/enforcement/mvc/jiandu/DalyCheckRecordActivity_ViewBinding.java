/*
 * Looks up the record screen's views under a root view, stores them in the activity's fields, and
 * wires two clickable views to the activity's onClick through debouncing listeners. The instance
 * keeps the activity and both clickable views so that unbind can later null the fields and detach
 * the listeners. unbind may run only once.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.form.MyNestView;

public class DalyCheckRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DalyCheckRecordActivity target;

  /**
   * Holds the form switch text view so unbind can remove its click listener.
   */
  private View view7f10026e;

  /**
   * Holds the view found under include_back. It has no field in the activity and is kept only so
   * its listener can be detached.
   */
  private View view7f1002e1;

  @UiThread
  public DalyCheckRecordActivity_ViewBinding(DalyCheckRecordActivity target) {
    // Uses the window's decor view as the search root, so call this only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DalyCheckRecordActivity_ViewBinding(final DalyCheckRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.dalyCheckTab1Radio = Utils.findRequiredViewAsType(source, R.id.daly_check_tab1_radio, "field 'dalyCheckTab1Radio'", RadioButton.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tabRecyclerView'", RecyclerView.class);
    target.dalyCheckTab2Radio = Utils.findRequiredViewAsType(source, R.id.daly_check_tab2_radio, "field 'dalyCheckTab2Radio'", RadioButton.class);
    target.dalyCheckTab3Radio = Utils.findRequiredViewAsType(source, R.id.daly_check_tab3_radio, "field 'dalyCheckTab3Radio'", RadioButton.class);
    target.dalyCheckTab4Radio = Utils.findRequiredViewAsType(source, R.id.daly_check_tab4_radio, "field 'dalyCheckTab4Radio'", RadioButton.class);
    target.dalyCheckFormGroup = Utils.findRequiredViewAsType(source, R.id.daly_check_form_group, "field 'dalyCheckFormGroup'", RadioGroup.class);
    target.dalyCheckFormDrawScroll = Utils.findRequiredViewAsType(source, R.id.daly_check_form_draw_scroll, "field 'dalyCheckFormDrawScroll'", MyNestView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", RelativeLayout.class);
    // Fetched untyped first because this view both fills a field and gets a listener; the cast
    // follows on the next line.
    view = Utils.findRequiredView(source, R.id.daly_check_form_switch_tv, "field 'dalyCheckFormSwitchTv' and method 'onClick'");
    target.dalyCheckFormSwitchTv = Utils.castView(view, R.id.daly_check_form_switch_tv, "field 'dalyCheckFormSwitchTv'", TextView.class);
    view7f10026e = view;
    // Both handlers forward to the activity's single onClick, which must tell the views apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", TextView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    view7f1002e1 = view;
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
    DalyCheckRecordActivity target = this.target;
    // A second unbind fails here instead of touching detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dalyCheckTab1Radio = null;
    target.tabRecyclerView = null;
    target.dalyCheckTab2Radio = null;
    target.dalyCheckTab3Radio = null;
    target.dalyCheckTab4Radio = null;
    target.dalyCheckFormGroup = null;
    target.dalyCheckFormDrawScroll = null;
    target.fragment = null;
    target.dalyCheckFormSwitchTv = null;
    target.post = null;
    target.print = null;
    target.back = null;

    // Removing the listeners drops these views' references to the anonymous handlers, which point
    // back at the activity.
    view7f10026e.setOnClickListener(null);
    view7f10026e = null;
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
  }
}

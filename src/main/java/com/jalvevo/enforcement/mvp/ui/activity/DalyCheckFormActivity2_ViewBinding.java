/*
 * Binds fourteen views of DalyCheckFormActivity2's layout to its fields and routes clicks on the
 * switch text view to the activity's onClick, passing the clicked view. Each lookup throws an
 * exception naming the field when the id is missing or the view has another type, so the layout
 * and these field types must stay in step. unbind clears the same fields and the listener, and
 * throws if it is called a second time.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.form.MyNestView;

public class DalyCheckFormActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats a null value as a repeated call.
   */
  private DalyCheckFormActivity2 target;

  /**
   * Holds the switch view apart from target.mTvSwitch so its listener can still be removed after
   * that field is nulled.
   */
  private View dalyCheckFormSwitchTvView;

  @UiThread
  public DalyCheckFormActivity2_ViewBinding(DalyCheckFormActivity2 target) {
    // Passes the decor view on, so the lookups cover the whole window rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DalyCheckFormActivity2_ViewBinding(final DalyCheckFormActivity2 target, View source) {
    this.target = target;

    View view;
    target.mRadioTab1 = Utils.findRequiredViewAsType(source, R.id.daly_check_tab1_radio, "field 'mRadioTab1'", RadioButton.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tabRecyclerView'", RecyclerView.class);
    target.mRadioTab2 = Utils.findRequiredViewAsType(source, R.id.daly_check_tab2_radio, "field 'mRadioTab2'", RadioButton.class);
    target.mRadioTab3 = Utils.findRequiredViewAsType(source, R.id.daly_check_tab3_radio, "field 'mRadioTab3'", RadioButton.class);
    target.mRadioTab4 = Utils.findRequiredViewAsType(source, R.id.daly_check_tab4_radio, "field 'mRadioTab4'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.daly_check_form_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mDrawScroll = Utils.findRequiredViewAsType(source, R.id.daly_check_form_draw_scroll, "field 'mDrawScroll'", MyNestView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", RelativeLayout.class);
    // Fetched as a plain View first so the same reference can receive the click listener and be
    // stored for unbind, then cast for the field.
    view = Utils.findRequiredView(source, R.id.daly_check_form_switch_tv, "field 'mTvSwitch' and method 'onClick'");
    target.mTvSwitch = Utils.castView(view, R.id.daly_check_form_switch_tv, "field 'mTvSwitch'", TextView.class);
    dalyCheckFormSwitchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler receives the clicked view p0 as its argument, not a call with no
        // arguments.
        target.onClick(p0);
      }
    });
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", TextView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DalyCheckFormActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioTab1 = null;
    target.tabRecyclerView = null;
    target.mRadioTab2 = null;
    target.mRadioTab3 = null;
    target.mRadioTab4 = null;
    target.mRadioGroup = null;
    target.mDrawScroll = null;
    target.fragment = null;
    target.mTvSwitch = null;
    target.post = null;
    target.print = null;
    target.back = null;
    target.includeBack = null;
    target.includeTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    dalyCheckFormSwitchTvView.setOnClickListener(null);
    dalyCheckFormSwitchTvView = null;
  }
}

/*
 * Binds the views of DalyCheckNotifActivity's layout into its annotated fields and routes clicks
 * on print_tv, include_back and check_tv to onViewClicked. The constructor does every lookup at
 * once. unbind reverses this, clearing the fields and, through the saved View references, the
 * click listeners; it can run only once per binding.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.DalyNotifyView;

public class DalyCheckNotifActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private DalyCheckNotifActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View printTvView;
  private View includeBackView;
  private View checkTvView;

  @UiThread
  public DalyCheckNotifActivity_ViewBinding(DalyCheckNotifActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DalyCheckNotifActivity_ViewBinding(final DalyCheckNotifActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when the id is missing or has another view
    // type, so the layout and the fields must stay in step.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.titleMc = Utils.findRequiredViewAsType(source, R.id.title_mc, "field 'titleMc'", EditText.class);
    target.titleDz = Utils.findRequiredViewAsType(source, R.id.title_dz, "field 'titleDz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.print_tv, "field 'printTv' and method 'onViewClicked'");
    target.printTv = Utils.castView(view, R.id.print_tv, "field 'printTv'", Button.class);
    printTvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, which limits double taps on print.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", DalyNotifyView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tvTypetitle = Utils.findRequiredViewAsType(source, R.id.tv_typetitle, "field 'tvTypetitle'", TextView.class);
    target.tvGzx = Utils.findRequiredViewAsType(source, R.id.tv_gzx, "field 'tvGzx'", TextView.class);
    target.titleJcry = Utils.findRequiredViewAsType(source, R.id.title_jcry, "field 'titleJcry'", TextView.class);
    target.tvWhether1 = Utils.findRequiredViewAsType(source, R.id.tv_whether1, "field 'tvWhether1'", TextView.class);
    target.spinnerWhether1 = Utils.findRequiredViewAsType(source, R.id.spinner_whether1, "field 'spinnerWhether1'", Spinner.class);
    // check_tv has no annotated field, so only its view and listener are kept.
    view = Utils.findRequiredView(source, R.id.check_tv, "method 'onViewClicked'");
    checkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DalyCheckNotifActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the guard above instead of nulling fields again.
    this.target = null;

    target.textView3 = null;
    target.titleMc = null;
    target.titleDz = null;
    target.printTv = null;
    target.signView = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tvTypetitle = null;
    target.tvGzx = null;
    target.titleJcry = null;
    target.tvWhether1 = null;
    target.spinnerWhether1 = null;

    // Removing the listeners drops their references to the target activity.
    printTvView.setOnClickListener(null);
    printTvView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    checkTvView.setOnClickListener(null);
    checkTvView = null;
  }
}

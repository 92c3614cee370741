/*
 * Wires DocXingzhengActivity's layout views into its fields and sends clicks on the back image and
 * on the save, return, submit, finish and print-tip controls to the activity's
 * onViewClicked(View), which dispatches on view id. The constructor resolves each view once from a
 * root view. unbind() clears those fields and removes each listener, and it can run only once.
 * Construction must happen on the UI thread after the layout has been inflated.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.DocXingzhengView;

public class DocXingzhengActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is refused.
   */
  private DocXingzhengActivity target;

  /**
   * These six clickable views are kept so their listeners can be removed in unbind, after the
   * activity's fields have been cleared.
   */
  private View backClickView;

  private View saveClickView;

  private View returnClickView;

  private View submitClickView;

  private View finishClickView;

  private View printTipClickView;

  @UiThread
  public DocXingzhengActivity_ViewBinding(DocXingzhengActivity target) {
    // The decor view is the search root, so the content view has to be inflated first or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocXingzhengActivity_ViewBinding(final DocXingzhengActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws IllegalStateException using this
    // description. castView then checks that the found view has the expected class.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    backClickView = view;
    // The debounced listener ignores rapid repeat clicks and forwards to onViewClicked. The
    // activity's @OnClick list names the same six ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.xingzhengview = Utils.findRequiredViewAsType(source, R.id.xingzhengview, "field 'xingzhengview'", DocXingzhengView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root RelativeLayout is bound as a field only and gets no listener.
    target.activityDocXingzheng = Utils.findRequiredViewAsType(source, R.id.activity_doc_xingzheng, "field 'activityDocXingzheng'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tip, "field 'printTip' and method 'onViewClicked'");
    target.printTip = Utils.castView(view, R.id.print_tip, "field 'printTip'", ImageView.class);
    printTipClickView = view;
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
    DocXingzhengActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.xingzhengview = null;
    target.btnSave = null;
    target.btnReturn = null;
    target.activityDocXingzheng = null;
    target.btnSubmit = null;
    target.btnFinish = null;
    target.printTip = null;

    // Removing each listener cuts the link from the views back to the activity through the
    // anonymous listener objects.
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    printTipClickView.setOnClickListener(null);
    printTipClickView = null;
  }
}

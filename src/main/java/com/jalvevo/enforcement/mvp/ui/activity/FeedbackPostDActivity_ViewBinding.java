/*
 * Connects the feedback activity's fields to views found by id under a root view, and routes
 * clicks on the photo view and the post button to its onClick. Every view is required: a missing
 * id or a view of the wrong type makes construction throw with a message naming the field. unbind
 * reverses this by nulling each field and removing both click listeners, and it may run only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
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
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FeedbackPostDActivity_ViewBinding implements Unbinder {
  private FeedbackPostDActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View photoImageviewClick;

  private View btnPostClick;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set before
   * this constructor runs.
   */
  @UiThread
  public FeedbackPostDActivity_ViewBinding(FeedbackPostDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackPostDActivity_ViewBinding(final FeedbackPostDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.toolbarFilterBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_filter_btn, "field 'toolbarFilterBtn'", SelectorImageView.class);
    target.includeSearchView = Utils.findRequiredViewAsType(source, R.id.include_searchView, "field 'includeSearchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.spnProblemType = Utils.findRequiredViewAsType(source, R.id.spn_problem_type, "field 'spnProblemType'", Spinner.class);
    target.llProblemType = Utils.findRequiredViewAsType(source, R.id.ll_problem_type, "field 'llProblemType'", AutoLinearLayout.class);
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // Found as a plain View first, so the same object can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.photo_imageview, "field 'photoImageview' and method 'onClick'");
    target.photoImageview = Utils.castView(view, R.id.photo_imageview, "field 'photoImageview'", ImageView.class);
    photoImageviewClick = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", AutoRelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    btnPostClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackPostDActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightBtn = null;
    target.toolbarFilterBtn = null;
    target.includeSearchView = null;
    target.toolbar = null;
    target.spnProblemType = null;
    target.llProblemType = null;
    target.tvProblem = null;
    target.tvNumber = null;
    target.edContent = null;
    target.photoImageview = null;
    target.llContent = null;
    target.llPhone = null;
    target.btnPost = null;
    target.edPhone = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // target.
    photoImageviewClick.setOnClickListener(null);
    photoImageviewClick = null;
    btnPostClick.setOnClickListener(null);
    btnPostClick = null;
  }
}

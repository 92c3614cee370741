/*
 * Binds ForgotPassWordActivity's layout views to its fields and connects click listeners. The
 * constructor looks up each view by id and casts it to the field's type. For the three clickable
 * views it also keeps the view, so unbind can remove the listener. unbind clears every field and
 * listener; calling it a second time throws IllegalStateException.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.CircleImageView;

public class ForgotPassWordActivity_ViewBinding implements Unbinder {
  private ForgotPassWordActivity target;

  private View view2131755745;

  private View view2131756117;

  private View view2131756114;

  @UiThread
  public ForgotPassWordActivity_ViewBinding(ForgotPassWordActivity target) {
    // With only the activity given, the lookup searches the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassWordActivity_ViewBinding(final ForgotPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error. castView throws if the view is of a different type.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // Debounces rapid repeat clicks, then forwards each click to the activity's single onClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitleDrawable = Utils.findRequiredViewAsType(source, R.id.include_title_drawable, "field 'includeTitleDrawable'", CircleImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextInputEditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextInputLayout.class);
    target.edIndentify = Utils.findRequiredViewAsType(source, R.id.ed_indentify, "field 'edIndentify'", TextInputEditText.class);
    target.indentify = Utils.findRequiredViewAsType(source, R.id.indentify, "field 'indentify'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.indentify_img, "field 'indentifyImg' and method 'onClick'");
    target.indentifyImg = Utils.castView(view, R.id.indentify_img, "field 'indentifyImg'", TextView.class);
    view2131756117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edRePassword = Utils.findRequiredViewAsType(source, R.id.ed_re_password, "field 'edRePassword'", TextInputEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_getback, "field 'btnLoginGetback' and method 'onClick'");
    target.btnLoginGetback = Utils.castView(view, R.id.btn_login_getback, "field 'btnLoginGetback'", Button.class);
    view2131756114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Still required: a layout without this id fails binding even though it is bound last.
    target.llPhoneOne = Utils.findRequiredViewAsType(source, R.id.ll_phone_one, "field 'llPhoneOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassWordActivity target = this.target;
    // The target is cleared first, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitleDrawable = null;
    target.includeTitle = null;
    target.edPhone = null;
    target.userName = null;
    target.edIndentify = null;
    target.indentify = null;
    target.indentifyImg = null;
    target.edRePassword = null;
    target.password = null;
    target.btnLoginGetback = null;
    target.llPhoneOne = null;

    // Removing the listeners stops the views from holding the activity through their anonymous
    // listeners.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131756117.setOnClickListener(null);
    view2131756117 = null;
    view2131756114.setOnClickListener(null);
    view2131756114 = null;
  }
}

/*
 * Butter Knife binding for LoginActivity: the constructor finds each required view in the source
 * view, casts it and stores it on the activity's fields, and gives clean_input and btn_login
 * debounced click listeners that forward to target.onClick. unbind reverses this by clearing every
 * field, detaching both listeners and dropping the activity reference, so it can run only once.
 * The one-argument constructor uses the window's decor view, so the content view must already be
 * set.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View cleanInputView;

  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted string names the field in that error.
    target.login_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'login_layout'", LinearLayout.class);
    target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'edUserName'", TextInputEditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextInputLayout.class);
    // Found first, then cast, so the same View both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.clean_input, "field 'cleanInput' and method 'onClick'");
    target.cleanInput = Utils.castView(view, R.id.clean_input, "field 'cleanInput'", ImageView.class);
    cleanInputView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", TextInputEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputLayout.class);
    target.checkBoxRemeberPassword = Utils.findRequiredViewAsType(source, R.id.checkBox_remeber_password, "field 'checkBoxRemeberPassword'", CheckBox.class);
    target.failWarning = Utils.findRequiredViewAsType(source, R.id.fail_warning, "field 'failWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.login_page_service = Utils.findRequiredViewAsType(source, R.id.login_page_service, "field 'login_page_service'", TextView.class);
    target.login_page_title_tv = Utils.findRequiredViewAsType(source, R.id.login_page_title_tv, "field 'login_page_title_tv'", TextView.class);
    target.down_img = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'down_img'", ImageView.class);
    target.edUserCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edUserCode'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_layout = null;
    target.loginLogo = null;
    target.edUserName = null;
    target.userName = null;
    target.cleanInput = null;
    target.edPassword = null;
    target.password = null;
    target.checkBoxRemeberPassword = null;
    target.failWarning = null;
    target.btnLogin = null;
    target.login_page_service = null;
    target.login_page_title_tv = null;
    target.down_img = null;
    target.edUserCode = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    cleanInputView.setOnClickListener(null);
    cleanInputView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

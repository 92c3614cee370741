/*
 * Dagger members injector for ForgotPassWordActivity. It keeps the presenter Provider, and
 * injectMembers hands it to BaseActivity_MembersInjector, which sets mPresenter. A null instance
 * throws NullPointerException before anything is injected.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.ForgotPassWordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPassWordActivity_MembersInjector implements MembersInjector<ForgotPassWordActivity> {
  private final Provider<ForgotPassWordPresenter> mPresenterProvider;

  public ForgotPassWordActivity_MembersInjector(Provider<ForgotPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPassWordActivity> create(
      Provider<ForgotPassWordPresenter> mPresenterProvider) {
    return new ForgotPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPassWordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the inherited mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

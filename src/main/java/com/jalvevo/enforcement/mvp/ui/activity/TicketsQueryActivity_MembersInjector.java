/*
 * Sets the dependencies of a TicketsQueryActivity from two providers. injectMembers sets the
 * presenter through the base activity's injector, then sets mRxPermissions. Each injection calls
 * get on both providers again. The static injectMRxPermissions sets only the permissions field.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.TicketsQueryPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsQueryActivity_MembersInjector implements MembersInjector<TicketsQueryActivity> {
  private final Provider<TicketsQueryPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public TicketsQueryActivity_MembersInjector(
      Provider<TicketsQueryPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<TicketsQueryActivity> create(
      Provider<TicketsQueryPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new TicketsQueryActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(TicketsQueryActivity instance) {
    // A null activity fails at once with a clear message instead of a later NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseActivity, so the base injector sets it; the permissions
    // field is set here directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mRxPermissions = mRxPermissionsProvider.get();
  }

  public static void injectMRxPermissions(
      TicketsQueryActivity instance, Provider<RxPermissions> mRxPermissionsProvider) {
    instance.mRxPermissions = mRxPermissionsProvider.get();
  }
}

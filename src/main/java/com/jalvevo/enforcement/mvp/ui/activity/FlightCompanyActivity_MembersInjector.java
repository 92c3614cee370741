/*
 * Sets FlightCompanyActivity's presenter from a Provider. create wraps the provider, and
 * injectMembers checks the instance and then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns mPresenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.FlightCompanyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightCompanyActivity_MembersInjector implements MembersInjector<FlightCompanyActivity> {
  private final Provider<FlightCompanyPresenter> mPresenterProvider;

  public FlightCompanyActivity_MembersInjector(Provider<FlightCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightCompanyActivity> create(
      Provider<FlightCompanyPresenter> mPresenterProvider) {
    return new FlightCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightCompanyActivity instance) {
    // Fails fast with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

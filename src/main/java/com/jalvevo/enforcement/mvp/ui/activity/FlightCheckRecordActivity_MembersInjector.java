/*
 * Gives a FlightCheckRecordActivity its presenter. create builds an injector around a presenter
 * Provider, and injectMembers passes that provider to the base activity's presenter injection. The
 * presenter field is then filled from whatever the provider yields.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.FlightCheckRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightCheckRecordActivity_MembersInjector implements MembersInjector<FlightCheckRecordActivity> {
  private final Provider<FlightCheckRecordPresenter> mPresenterProvider;

  public FlightCheckRecordActivity_MembersInjector(
      Provider<FlightCheckRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightCheckRecordActivity> create(
      Provider<FlightCheckRecordPresenter> mPresenterProvider) {
    return
        new FlightCheckRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightCheckRecordActivity instance) {
    // A null instance is refused with NullPointerException, and the provider is never asked for a
    // presenter in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

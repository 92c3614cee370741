/*
 * Gives a FlightCheckActivity its presenter. The static create factory wraps a presenter Provider,
 * and injectMembers passes that provider to the base activity's presenter injection.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.FlightCheckPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightCheckActivity_MembersInjector implements MembersInjector<FlightCheckActivity> {
  private final Provider<FlightCheckPresenter> mPresenterProvider;

  public FlightCheckActivity_MembersInjector(Provider<FlightCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightCheckActivity> create(
      Provider<FlightCheckPresenter> mPresenterProvider) {
    return
        new FlightCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightCheckActivity instance) {
    // A null target fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

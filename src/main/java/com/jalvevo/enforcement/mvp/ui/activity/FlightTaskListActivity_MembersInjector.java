/*
 * Supplies FlightTaskListActivity's presenter for Dagger. create() wraps a presenter Provider in a
 * new injector. injectMembers hands the activity and that provider to the base activity's
 * injector, which sets the mPresenter field.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.FlightTaskListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightTaskListActivity_MembersInjector implements MembersInjector<FlightTaskListActivity> {
  /**
   * A new presenter instance is obtained from this provider at each injection.
   */
  private final Provider<FlightTaskListPresenter> mPresenterProvider;

  public FlightTaskListActivity_MembersInjector(Provider<FlightTaskListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightTaskListActivity> create(Provider<FlightTaskListPresenter> mPresenterProvider) {
    return new FlightTaskListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightTaskListActivity instance) {
    // A null activity is rejected before any assignment takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

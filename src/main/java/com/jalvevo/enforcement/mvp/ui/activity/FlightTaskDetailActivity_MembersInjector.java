/*
 * Injects the presenter into FlightTaskDetailActivity by passing the held provider to the base
 * activity's injector, which assigns mPresenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.FlightTaskDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightTaskDetailActivity_MembersInjector implements MembersInjector<FlightTaskDetailActivity> {
  private final Provider<FlightTaskDetailPresenter> mPresenterProvider;

  public FlightTaskDetailActivity_MembersInjector(Provider<FlightTaskDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightTaskDetailActivity> create(Provider<FlightTaskDetailPresenter> mPresenterProvider) {
    return new FlightTaskDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightTaskDetailActivity instance) {
    // A null instance fails at once with a clear message rather than deeper in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

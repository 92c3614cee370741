/*
 * Injects the presenter into a FlightRecordContentFragment for Dagger. create wraps a presenter
 * Provider. injectMembers throws on a null fragment and otherwise passes the provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the inherited mPresenter field the
 * fragment uses for every request.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.FlightRecordContentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightRecordContentFragment_MembersInjector implements MembersInjector<FlightRecordContentFragment> {
  private final Provider<FlightRecordContentPresenter> mPresenterProvider;

  public FlightRecordContentFragment_MembersInjector(Provider<FlightRecordContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightRecordContentFragment> create(Provider<FlightRecordContentPresenter> mPresenterProvider) {
    return new FlightRecordContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightRecordContentFragment instance) {
    // A null instance fails here with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

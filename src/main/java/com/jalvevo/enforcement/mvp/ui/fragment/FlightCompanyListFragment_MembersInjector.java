/*
 * Injects the presenter into a FlightCompanyListFragment for Dagger. create wraps a presenter
 * Provider. injectMembers rejects a null fragment, then passes that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the mPresenter field the fragment
 * inherits from BaseFragment.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.FlightCompanyListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightCompanyListFragment_MembersInjector implements MembersInjector<FlightCompanyListFragment> {
  private final Provider<FlightCompanyListPresenter> mPresenterProvider;

  public FlightCompanyListFragment_MembersInjector(Provider<FlightCompanyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightCompanyListFragment> create(Provider<FlightCompanyListPresenter> mPresenterProvider) {
    return new FlightCompanyListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightCompanyListFragment instance) {
    // Fails early with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

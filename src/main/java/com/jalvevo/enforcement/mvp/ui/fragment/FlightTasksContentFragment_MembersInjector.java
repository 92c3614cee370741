/*
 * Dagger members injector for FlightTasksContentFragment. It keeps the presenter provider, and
 * injectMembers hands that provider to the base fragment injector, which sets the fragment's
 * presenter field.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.FlightTasksContentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FlightTasksContentFragment_MembersInjector implements MembersInjector<FlightTasksContentFragment> {

  private final Provider<FlightTasksContentPresenter> mPresenterProvider;

  public FlightTasksContentFragment_MembersInjector(
      Provider<FlightTasksContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector; the provider is queried only when
   * injectMembers runs.
   */
  public static MembersInjector<FlightTasksContentFragment> create(
      Provider<FlightTasksContentPresenter> mPresenterProvider) {
    return new FlightTasksContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightTasksContentFragment instance) {
    // A null fragment fails fast with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

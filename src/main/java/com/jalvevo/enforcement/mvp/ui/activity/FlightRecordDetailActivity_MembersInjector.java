/*
 * Sets the presenter of a FlightRecordDetailActivity. create wraps a presenter Provider, and
 * injectMembers throws NullPointerException on a null activity before handing the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter. The provider itself is stored and
 * passed on.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.FlightRecordDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightRecordDetailActivity_MembersInjector implements MembersInjector<FlightRecordDetailActivity> {
  private final Provider<FlightRecordDetailPresenter> mPresenterProvider;

  public FlightRecordDetailActivity_MembersInjector(
      Provider<FlightRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlightRecordDetailActivity> create(
      Provider<FlightRecordDetailPresenter> mPresenterProvider) {
    return new FlightRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlightRecordDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
